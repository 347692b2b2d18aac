// Working replacement of MVPArms' IView, written from the app's calls.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

/**
 * The view side of an MVP screen. Only showMessage must be written; the rest have defaults.
 */
public interface IView {

    /** Shows a loading state; nothing by default. */
    default void showLoading() {
    }

    /** Hides the loading state; nothing by default. */
    default void hideLoading() {
    }

    /** Shows a message to the user. */
    void showMessage(@NonNull String message);

    /** Starts another screen from the newest activity. */
    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Closes this screen; nothing by default. */
    default void killMyself() {
    }
}
