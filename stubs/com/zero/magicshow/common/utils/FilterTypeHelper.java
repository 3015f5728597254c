/*
 * Stand-in for the MagicShow camera and filter library: thumbnail and name of each filter.
 */
package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class FilterTypeHelper {
    private static final String[] NAMES =
            {"原图", "日落", "日出", "怀旧", "古董", "柔和", "暖色", "冷色", "平静"};

    public static int FilterType2Thumb(MagicFilterType type) {
        return type == MagicFilterType.NONE ? android.R.drawable.ic_menu_camera
                : android.R.drawable.ic_menu_gallery;
    }

    public static String FilterType2Name(MagicFilterType type) {
        return NAMES[type.ordinal()];
    }
}
