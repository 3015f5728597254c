/*
 * Eagerly created singleton: getInstance always returns the same object, built when the class
 * loads.
 */
package com.garreza.camera.sten.util;

/**
 * The picture loader handed to the puzzle screen; one shared instance.
 */
public class GlideEngine {

    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine getInstance() {
        return instance;
    }
}
