/*
 * Stand-in for the MagicShow camera and filter library: the context the app hands to it.
 */
package com.zero.magicshow.common.utils;

import android.content.Context;

public class MagicParams {
    public static Context context;
}
