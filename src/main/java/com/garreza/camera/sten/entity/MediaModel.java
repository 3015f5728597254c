/*
 * Immutable record of one device picture that can travel between screens in an Intent or Bundle
 * through Parcelable. writeToParcel fixes the layout: three strings, then two ints. The Parcel
 * constructor reads them back in that same order through the main constructor, and CREATOR is how
 * the platform finds that constructor.
 */
package com.garreza.camera.sten.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture on the device: its name, path, size as text, and pixel width and height.
 */
public class MediaModel implements Parcelable {
    private String name;
    private String path;
    private String size;
    private int width;
    private int height;

    public MediaModel(String name, String path, String size, int width, int height) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    protected MediaModel(Parcel in) {
        // Java evaluates arguments left to right, so the reads match the write order exactly.
        // Adding a field means changing this and writeToParcel in step.
        this(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(size);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
