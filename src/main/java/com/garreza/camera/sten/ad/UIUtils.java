/*
 * Reads the screen size from the context's display metrics and turns pixels into dp by dividing by
 * density. For example, 1080 px at density 3.0 is 360 dp.
 */
package com.garreza.camera.sten.ad;

import android.content.Context;

/**
 * Screen sizes for the ad slots, from the display metrics.
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return px2dip(context, getScreenWidthInPx(context));
    }

    public static float px2dip(Context context, float px) {
        // Returns a float with no rounding, so ad sizes can be fractional.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
