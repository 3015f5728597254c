/*
 * Gives screens a way to fill two layout containers with banner ads from the ad SDK. It also holds
 * the static state that AdFragment's reward-video flow reads, so that state is shared across all
 * screens for the life of the process. Each banner is a separate request sized to the screen
 * width. fillOnLoad's listener is shared with AdFragment's feed ads, so both fill a container the
 * same way.
 */
package com.garreza.camera.sten.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garreza.camera.sten.base.BaseActivity;

import java.util.List;

/**
 * Base of the screens that show banner ads.
 */
public abstract class AdActivity extends BaseActivity {

    /** When the last reward video closed in this launch (0: none yet). */
    public static long lastWatchVideo;
    public static long lastShowDialog;
    /** At most one reward video per launch. */
    public static boolean onlyOneVideo;

    /** Asks for a banner for each container; with ads off both stay empty. */
    public void showSecondPageAd_TwoBanner(ViewGroup banner1, ViewGroup banner2) {
        if (AdConfig.adDisable) {
            return;
        }
        loadBanner(banner1);
        loadBanner(banner2);
    }

    private void loadBanner(ViewGroup container) {
        // The height is a quarter of the width: a 360 dp wide screen asks for 360 x 90.
        float widthDp = UIUtils.getScreenWidthDp(this);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(widthDp, widthDp / 4)
                .build();
        // A new TTAdNative is created for each request, and the ad arrives later through the
        // listener.
        TTAdManagerHolder.get().createAdNative(this).loadBannerExpressAd(slot, fillOnLoad(container));
    }

    /** A listener that puts the first loaded ad into the container; on an error it stays empty. */
    static TTAdNative.NativeExpressAdListener fillOnLoad(ViewGroup container) {
        return new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty list leaves whatever the container already shows.
                if (ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                // Clearing first means a reload replaces the ad instead of stacking a second one.
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
            }
        };
    }
}
