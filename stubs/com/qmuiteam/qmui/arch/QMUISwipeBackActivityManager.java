/*
 * Stand-in for QMUI's arch module (not served): init(Application) keeps the application, nothing more.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private static Application application;

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application app) {
        application = app;
    }
}
