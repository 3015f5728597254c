/*
 * Reward videos gate an action that a subclass puts in fragmentAdClose. The time of the last
 * watched video lives in AdActivity's static fields, so the once-per-launch limit holds across all
 * fragments and screens. Feed ads reuse AdActivity.fillOnLoad, so they fill containers just as
 * banners do.
 */
package com.garreza.camera.sten.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garreza.camera.sten.base.BaseFragment;

/**
 * Base of the fragments that show a reward video before an action, and feed ads.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * Shows a reward video, then fragmentAdClose(); that runs at once when ads are off or the one
     * video of this launch was already watched, and also when the video fails to load.
     */
    public void showVideoAd() {
        // The third test enforces onlyOneVideo: once lastWatchVideo is non-zero, no further video
        // is shown while the process lives.
        if (AdConfig.adDisable || !AdConfig.isShowVideoAd
                || (AdActivity.onlyOneVideo && AdActivity.lastWatchVideo != 0)) {
            fragmentAdClose();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        // mContext is set in onAttach, so this call expects the fragment to be attached.
        TTAdManagerHolder.get().createAdNative(mContext).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                fragmentAdClose();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // lastWatchVideo is set only here, when the video closes. A failed load leaves it
                // at 0, so a later call tries again.
                ad.setRewardAdInteractionListener(() -> {
                    AdActivity.lastWatchVideo = System.currentTimeMillis();
                    fragmentAdClose();
                });
                ad.showRewardVideoAd(getActivity());
            }
        });
    }

    /** Runs after the reward video (or instead of it). */
    protected void fragmentAdClose() {
    }

    /** Asks for a feed ad for the container; with ads off it stays empty. */
    public void showFeedAd(ViewGroup container) {
        if (AdConfig.adDisable) {
            return;
        }
        // Only the width is fixed, to the screen width in dp.
        float widthDp = UIUtils.getScreenWidthDp(mContext);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFeedCodeId())
                .setExpressViewAcceptedSize(widthDp, 0)
                .build();
        // The first loaded ad replaces the container's views, as for banners.
        TTAdManagerHolder.get().createAdNative(mContext).loadNativeExpressAd(slot, AdActivity.fillOnLoad(container));
    }
}
