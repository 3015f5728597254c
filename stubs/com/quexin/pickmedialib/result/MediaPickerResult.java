/*
 * Stand-in for the pickmedialib media picker: the answer of one pick.
 */
package com.quexin.pickmedialib.result;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.List;

public class MediaPickerResult {
    private final boolean picker;
    private final int requestCode;
    private final List<MediaModel> data;

    public MediaPickerResult(boolean picker, int requestCode, List<MediaModel> data) {
        this.picker = picker;
        this.requestCode = requestCode;
        this.data = data;
    }

    /** False when the pick was cancelled or the count is outside min..max. */
    public boolean isPicker() {
        return picker;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getData() {
        return data;
    }
}
