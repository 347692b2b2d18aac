// Working replacement of SmartRefreshLayout 1.x's RefreshFooter, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * The view shown below the content while it is pulled up and while loading more.
 */
public interface RefreshFooter {

    /** The footer's view (added to the layout by SmartRefreshLayout). */
    @NonNull
    View getView();

    /** colors[0] is the background/primary color, colors[1] (if any) the accent. */
    void setPrimaryColors(@ColorInt int... colors);

    /** While dragged: 1 means pulled by the full footer height. */
    void onPulling(float percent);

    void onLoadStarted();

    /**
     * Loading ended; returns how long (ms) the footer stays visible before it hides.
     */
    int onLoadFinished();

    /** Shows or clears the "no more data" state. */
    void setNoMoreData(boolean noMoreData);
}
