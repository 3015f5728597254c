/*
 * Data-binding ID constants; only _all, value 0, for all bindable properties.
 */
package com.garreza.camera.sten;

public class BR {
    public final static int _all = 0;
}
