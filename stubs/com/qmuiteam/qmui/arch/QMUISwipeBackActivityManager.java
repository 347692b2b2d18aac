// Working replacement of QMUI's arch QMUISwipeBackActivityManager, written from the app's calls.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities (registered with init) so a screen can tell which activity
 * lies under it, as swipe-back needs.
 */
public final class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {

    private static QMUISwipeBackActivityManager sInstance;

    private final List<Activity> mActivityStack = new ArrayList<>();

    private QMUISwipeBackActivityManager() {
    }

    /** Starts tracking the application's activities (once). */
    public static void init(@NonNull Application application) {
        if (sInstance == null) {
            sInstance = new QMUISwipeBackActivityManager();
            application.registerActivityLifecycleCallbacks(sInstance);
        }
    }

    @NonNull
    public static QMUISwipeBackActivityManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("QMUISwipeBackActivityManager.init(Application) was not called");
        }
        return sInstance;
    }

    /** The activity just below the given one, or null. */
    @Nullable
    public Activity getPenultimateActivity(Activity currentActivity) {
        int index = mActivityStack.indexOf(currentActivity);
        return index > 0 ? mActivityStack.get(index - 1) : null;
    }

    /** Whether more than one activity is alive. */
    public boolean canSwipeBack() {
        return mActivityStack.size() > 1;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
