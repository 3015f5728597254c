/*
 * Static holder for the ad switches, numbers and SDK slot ids shared by the whole process. The ad
 * base classes read them on every request rather than caching them, so a change takes effect on
 * the next request. The public flags start with ads on. The private slot ids are null until their
 * setters run, so any request made before then passes a null id.
 */
package com.garreza.camera.sten.ad;

/**
 * Ad settings for the whole process; LauncherActivity fills them from the backend's ad config.
 */
public class AdConfig {

    /**
     * Checked first by every ad entry point. When true, banner and feed requests return at once
     * and video requests skip straight to fragmentAdClose.
     */
    public static boolean adDisable = false;
    public static boolean isShowSplashAd = true;
    /**
     * Read by AdFragment.showVideoAd; false skips the video but still runs fragmentAdClose.
     */
    public static boolean isShowVideoAd = true;
    public static int vacation;
    public static int adMode;
    public static String UmengId = "5f3a9c1e7b2d4a6f8e0c1b2a";
    public static String AppRecordNumber;

    private static String adAppId;
    private static String splashCodeId;
    /**
     * Read by AdFragment.showVideoAd for every reward video.
     */
    private static String videoCodeId;
    private static String dialogCodeId;
    /**
     * Read by AdActivity for every banner request.
     */
    private static String bannerCodeId;
    /**
     * Read by AdFragment.showFeedAd.
     */
    private static String feedCodeId;
    private static String bannerCodeId_600x150;
    private static String splashCodeId_other;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        AdConfig.bannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static void setSplashCodeId_other(String splashCodeId_other) {
        AdConfig.splashCodeId_other = splashCodeId_other;
    }
}
