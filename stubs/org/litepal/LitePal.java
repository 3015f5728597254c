/*
 * Stand-in for the LitePal database library: initialize(Context) keeps the context, nothing more.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        context = ctx;
    }
}
