/*
 * Stand-in for the pickmedialib media picker: what to pick (type, how many) and the request code.
 */
package com.quexin.pickmedialib.model;

public class MediaPickerParameter {
    private String type = "*/*";
    private int min = 1;
    private int max = 1;
    private int requestCode;

    public MediaPickerParameter image() {
        type = "image/*";
        return this;
    }

    public MediaPickerParameter min(int min) {
        this.min = min;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
