// Stand-in for QMUI's arch module (QMUISwipeBackActivityManager.init, which App calls as g_2.d),
// which is not served here: it records the application that QMUI's screens belong to.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class g_2 {
    private static Application application;

    public static void d(Application app) {
        // This only stores the application, while QMUI's init also registers activity lifecycle
        // callbacks.
        application = app;
    }
}
