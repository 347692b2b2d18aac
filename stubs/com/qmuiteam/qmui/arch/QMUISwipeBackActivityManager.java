// Working replacement of QMUI's arch QMUISwipeBackActivityManager, written from the app's calls.
package com.qmuiteam.qmui.arch;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * QMUI's activity stack for swipe-back. No screen of the app swipes back (nothing asks which
 * activity lies under another), so there is no stack to keep and init has nothing to set up.
 */
public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    /** Called once by the application at start. */
    public static void init(@NonNull Application application) {
    }
}
