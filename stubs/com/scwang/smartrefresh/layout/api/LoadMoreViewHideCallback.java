// Working replacement of the app's addition to SmartRefreshLayout 1.x, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Told by SmartRefreshLayout.finishLoadMore(LoadMoreViewHideCallback) once the footer has gone
 * away after a load.
 */
public interface LoadMoreViewHideCallback {
    void onHide();
}
