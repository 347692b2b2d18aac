// Working replacement of SmartRefreshLayout 1.x's RefreshHeader, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * The view shown above the content while it is pulled down and while refreshing.
 */
public interface RefreshHeader {

    /** The header's view (added to the layout by SmartRefreshLayout). */
    @NonNull
    View getView();

    /** colors[0] is the background/primary color, colors[1] (if any) the accent. */
    void setPrimaryColors(@ColorInt int... colors);

    /** While dragged: 1 means pulled by the full header height. */
    void onPulling(float percent);

    void onRefreshStarted();

    void onRefreshFinished();
}
