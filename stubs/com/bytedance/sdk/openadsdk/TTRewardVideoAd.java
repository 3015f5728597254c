/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): it shows no ad; init and start succeed and
 * every ad load reports "no ad" through the listener's error path, posted on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded reward video; the stand-in never delivers one. */
public interface TTRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdClose();
    }
}
