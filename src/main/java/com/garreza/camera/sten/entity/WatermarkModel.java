/*
 * Immutable watermark entry with a title, des text and an open flag; with no setters, changing it
 * means building a new instance.
 */
package com.garreza.camera.sten.entity;

public class WatermarkModel {
    private String title;
    private String des;
    private boolean open;

    public WatermarkModel(String title, String des, boolean open) {
        this.title = title;
        this.des = des;
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public boolean isOpen() {
        return open;
    }
}
