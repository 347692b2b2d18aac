/*
 * Shows search results in a two-column staggered grid backed by TempleteSubAdapter, with refresh,
 * load-more and a MultipleStatusView for the loading, empty and error states. The query arrives
 * through setData(Object). Every search passes the shared mData holder, a load flag and the query
 * to mPresenter.search. Answers come back through setData(boolean, boolean, boolean) or onError,
 * and the fragment then reads the results from mData.getList(). A query can arrive before or after
 * the views exist, so both setData and initView can start the first refresh.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerSearchResultComponent;
import com.dravidex.cliped.mvp.contract.SearchResultContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;
import com.dravidex.cliped.mvp.presenter.SearchResultPresenter;
import com.dravidex.cliped.mvp.ui.adapter.TempleteSubAdapter;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.dravidex.cliped.widge.TopSmoothScroller;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class SearchResultFragment extends BaseFragment<SearchResultPresenter> implements SearchResultContract.View {


    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.search_result_multi)
    MultipleStatusView mMultiView;

    TempleteSubAdapter mAdapter;
    /**
     * Passed to the presenter on every search. The adapter update and the item click both read the
     * result list from it.
     */
    private HomeWaterFallBean mData = new HomeWaterFallBean();
    /**
     * Stays null until setData(Object) supplies a query.
     */
    private String searchStr;


    public static SearchResultFragment newInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    protected void initView() {

        SearchResultFragment that = this;
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // false means a fresh search for the first page.
            that.mPresenter.search(mData, false, searchStr);
        });

        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            // true means loading the next page of the same query.
            that.mPresenter.search(mData, true, searchStr);
        });
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setAccentColor(getResources().getColor(R.color.white));
        footer.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        // A duration of 0 makes the footer leave its finished state at once, with no delay.
        footer.setFinishDuration(0);
        mRefresh.setRefreshFooter(footer);

        // After a load or refresh completes, the content scrolls so that the new items come into
        // view.
        mRefresh.setEnableScrollContentWhenLoaded(true);
        mRefresh.setEnableScrollContentWhenRefreshed(true);

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Uses the value the adapter passes back as a target position and smooth-scrolls the grid
        // there.
        mAdapter = new TempleteSubAdapter(tag -> {
            TopSmoothScroller smoothScroller = new TopSmoothScroller(that.getActivity());
            smoothScroller.setTargetPosition(tag);
            gridLayoutManager.startSmoothScroll(smoothScroller);

        });
        mAdapter.setOnItemClickListener(position -> {
            // position indexes mData's list directly, which assumes the adapter shows that list in
            // the same order. The cast needs each entry to be a HomeVideoBean.
            mPresenter.goTemplate((HomeVideoBean) mData.getList().get(position));

        });
        mMultiView.setOnRetryClickListener(v -> {
            // Retry shows the loading state and starts a fresh search (load flag false) for the
            // same query.
            that.mMultiView.showLoading();
            that.mPresenter.search(mData, false, searchStr);
        });
        mRecyclerView.setAdapter(mAdapter);

        // Handles a query set before the views existed, when setData(Object) found mRefresh null.
        if (!TextUtils.isEmpty(searchStr)) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {
        // The cast is unchecked, so data must be a String or null. mRefresh is null before views
        // are bound and after unbind, and then initView starts the search instead.
        searchStr = (String) data;
        if (mRefresh != null) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onError() {
        // Closes both the header and the footer, marks that there is no more data so pull-up
        // stops, and shows the error view, whose retry starts over.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMoreWithNoMoreData();
        mMultiView.showError();
    }

    @Override
    public void setData(boolean hasData, boolean noMore, boolean isLoad) {
        // Only a fresh search has a header refresh to close. A load uses the footer instead.
        if (!isLoad) {
            mRefresh.finishRefresh();
        }
        if (hasData) {
            // isLoad is passed through with the list. For example, a first search with results and
            // noMore false goes finishRefresh, then addVideoAll(list, false), then finishLoadMore,
            // then showContent.
            mAdapter.addVideoAll(mData.getList(), isLoad);
            if (noMore) {
                mRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRefresh.finishLoadMore();
            }
            mMultiView.showContent();
        } else {
            // No results stops further loading. A fresh search shows the empty view, while an
            // empty extra page leaves the earlier results on screen.
            mRefresh.finishLoadMoreWithNoMoreData();
            if (!isLoad) {
                mMultiView.showEmpty();
            }
            mAdapter.notifyDataSetChanged();

        }
    }
}
