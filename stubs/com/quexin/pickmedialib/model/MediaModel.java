/*
 * Stand-in for the pickmedialib media picker: one picked item, its file name and local path.
 */
package com.quexin.pickmedialib.model;

public class MediaModel {
    private final String name;
    private final String path;

    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
