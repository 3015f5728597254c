/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): it shows no ad; init and start succeed and
 * every ad load reports "no ad" through the listener's error path, posted on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
