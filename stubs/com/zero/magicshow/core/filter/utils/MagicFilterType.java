/*
 * Stand-in for the MagicShow camera and filter library: the filter list, each filter a plain
 * colour change (saturation, then a gain per channel).
 */
package com.zero.magicshow.core.filter.utils;

import android.graphics.Color;

public enum MagicFilterType {
    NONE(1f, 1f, 1f, 1f),
    SUNSET(1.25f, 0.9f, 0.7f, 1f),
    SUNRISE(1.1f, 1.05f, 0.85f, 1.1f),
    NOSTALGIA(1.1f, 0.95f, 0.75f, 0.4f),
    ANTIQUE(1.15f, 1f, 0.8f, 0f),
    TENDER(1.1f, 1f, 1.05f, 0.7f),
    WARM(1.15f, 1f, 0.85f, 1f),
    COOL(0.85f, 1f, 1.15f, 1f),
    CALM(0.95f, 1f, 1f, 0.5f);

    private final float red, green, blue, saturation;

    MagicFilterType(float red, float green, float blue, float saturation) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.saturation = saturation;
    }

    /** Filters ARGB pixels in place. */
    public void apply(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            pixels[i] = Color.argb(Color.alpha(c),
                    clamp((grey + saturation * (r - grey)) * red),
                    clamp((grey + saturation * (g - grey)) * green),
                    clamp((grey + saturation * (b - grey)) * blue));
        }
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
