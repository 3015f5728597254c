/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): it shows no ad; init and start succeed and
 * every ad load reports "no ad" through the listener's error path, posted on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {

    public static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";

    TTAdNative() {
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
