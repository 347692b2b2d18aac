// Working replacement of SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

/**
 * Told of both refreshes and loads.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
