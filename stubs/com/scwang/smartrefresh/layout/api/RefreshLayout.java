// Working replacement of SmartRefreshLayout 1.x's RefreshLayout, written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout that refreshes its content on a pull down and loads more on a pull up.
 */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    /**
     * Colors by resource id for header and footer: the first is the background/primary color,
     * the second the accent.
     */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** After a load ends, scroll the content by the footer height to show the new rows. */
    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    /** After a refresh ends, keep the content scrolled to its top. */
    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);

    /** While loading, the content gets no touches. */
    RefreshLayout setDisableContentWhenLoading(boolean disable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Also turns load-more on, unless setEnableLoadMore was called. */
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends loading and tells the callback once the footer has gone. */
    RefreshLayout finishLoadMore(LoadMoreViewHideCallback callback);

    /** Ends loading and stops further loads until resetNoMoreData/setNoMoreData(false). */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout resetNoMoreData();

    /** Starts a refresh (soon, on the main thread) if refresh is enabled and nothing runs. */
    boolean autoRefresh();

    /** Starts a load (soon, on the main thread) if load-more is enabled and nothing runs. */
    boolean autoLoadMore();
}
