/*
 * Declares an empty public class with no fields or methods.
 */
package com.garreza.camera.sten;

public class DataBindingTriggerClass {

}
