/*
 * Holds one picture's file path, capture-time string, latitude and longitude, and makes it
 * Parcelable so it can be passed between Android components. The parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.garreza.camera.sten.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class PictureModel implements Parcelable {

    private String path;
    private String date; //拍摄时间
    /**
     * Defaults to 0.0 when never set, so coordinates of 0,0 cannot be told apart from missing
     * ones.
     */
    private double latitude; //纬度
    private double longitude; //经度

    public PictureModel() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Reads in exactly the order writeToParcel writes: path, date, latitude, longitude. Changing
     * one side alone shifts every later field.
     */
    protected PictureModel(Parcel in) {
        path = in.readString();
        date = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel in) {
            return new PictureModel(in);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(date);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Writes the fields to the debug log under tag Q_TAG and returns nothing.
     */
    public void printModel() {
        Log.d("Q_TAG", "PictureModel{" +
                "path='" + path + "\'" +
                "date='" + date + "\'" +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}');
    }
}
