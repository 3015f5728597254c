/*
 * Plain data holder that Gson fills by reflection, so field names must match the JSON keys
 * exactly. A key that matches no field is dropped, and the field keeps its default. Missing keys
 * leave strings null and ints 0. It has no setters or logic; callers copy what they need into
 * AdConfig.
 */
package com.garreza.camera.sten.entity;

/**
 * The backend's ad config for one package (api/queryAdIdByPackage), parsed by Gson.
 */
public class AdConfigModel {

    private int code;
    private int status;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private String splashCodeId_other;
    /**
     * xiaomi through tencent are kept as raw strings; nothing here interprets them.
     */
    private String xiaomi;
    private String oppo;
    private String vivo;
    private String huawei;
    private String baidu;
    private String honor;
    private String three;
    private String tencent;
    /**
     * closeAd, isShowSplashAd and isShowVideoAd arrive as ints, unlike the boolean switches in
     * AdConfig, so a caller must convert them. A missing key reads as 0.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    private int isShowVideoAd;
    private String umengId;
    private String recordNumber;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getOppo() {
        return oppo;
    }

    public String getVivo() {
        return vivo;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getHonor() {
        return honor;
    }

    public String getThree() {
        return three;
    }

    public String getTencent() {
        return tencent;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public int getIsShowVideoAd() {
        return isShowVideoAd;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
