/*
 * Sets up the ad SDK and keeps the personalized-ads setting. A call to init runs doInit, which
 * initializes the SDK once with a config from buildConfig. It then runs doStart, which starts the
 * SDK once and passes the result to the caller's callback. The two static flags sInit and sStart
 * carry this state between calls. updateNotice saves the personalized-ads flag to shared
 * preferences and sends a new config holding only that data. getNoticeState reads the saved flag
 * back, and buildConfig uses it on first init.
 */
package com.garreza.camera.sten.ad;

import android.content.Context;

import com.garreza.camera.sten.App;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class TTAdManagerHolder {

    /**
     * Set to true before start is requested and reset only on failure, so while a start is pending
     * or has succeeded, later calls skip starting and report success.
     */
    private static boolean sStart = false;
    /**
     * Becomes true after the first SDK init and is never reset, so init runs at most once per
     * process.
     */
    private static boolean sInit = false;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.Callback initCallback) {
        doInit(initCallback);
    }

    private static void doInit(TTAdSdk.Callback initCallback) {
        if (!sInit) {
            TTAdSdk.init(App.getContext(), buildConfig());
            sInit = true;
        }
        doStart(initCallback);
    }

    private static void doStart(TTAdSdk.Callback initCallback) {
        if (!sStart) {
            sStart = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (initCallback != null) {
                        initCallback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // Clearing the flag lets the next init call request a start again.
                    sStart = false;
                    if (initCallback != null) {
                        initCallback.fail(code, msg);
                    }
                }
            });
        } else {
            // Reached when a start has already succeeded or is still pending, so the caller is
            // told success at once.
            if (initCallback != null) {
                initCallback.success();
            }
        }
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .directDownloadNetworkType()
                .data(getData(getNoticeState()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * The flag is saved first and then pushed to the running SDK, so the next buildConfig and the
     * live config agree.
     */
    public static void updateNotice(boolean isOpen) {
        App.getContext()
                .getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .edit().putBoolean("isOpen", isOpen).apply();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(getData(isOpen))
                .build());
    }

    /**
     * Returns true when nothing has been saved yet, so personalized ads are on by default.
     */
    public static boolean getNoticeState() {
        return App.getContext()
                .getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .getBoolean("isOpen", true);
    }

    /**
     * For true the result is [{"name":"personal_ads_type","value":"1"}], and for false the value
     * is "0"; if building the JSON throws, an empty string is returned.
     */
    private static String getData(boolean isOpen) {
        try {
            JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "personal_ads_type");
            obj.put("value", isOpen ? "1" : "0");
            array.put(obj);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
