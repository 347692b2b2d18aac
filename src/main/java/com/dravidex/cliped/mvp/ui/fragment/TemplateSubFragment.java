/*
 * Shows one tag's video templates in a two-column staggered grid, loaded page by page through the
 * presenter with pull-to-refresh and load-more. initView reads the tag id, wires the refresh,
 * load-more and retry actions to mPresenter.getData, and starts an automatic refresh. The
 * presenter reports back through setData(boolean, boolean, boolean) or onError, which end the
 * refresh and footer animations and switch the status view between content, empty and error. The
 * adapter shows images only while the parent ViewPager is on this fragment's position, and resume
 * and pause notify the adapter so it checks that again.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerTempleteSubComponent;
import com.dravidex.cliped.mvp.contract.TemplateSubContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.TemplateSubPresenter;
import com.dravidex.cliped.mvp.ui.adapter.TempleteSubAdapter;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.dravidex.cliped.widge.TopSmoothScroller;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板示例Fragment
 */
public class TemplateSubFragment extends BaseFragment<TemplateSubPresenter> implements TemplateSubContract.View {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.templete_sub_multi)
    MultipleStatusView mMultiView;
    /**
     * Read from the "tagId" argument in initView and passed to every getData call; it stays 0 when
     * no arguments are set.
     */
    private int tagId;
    TempleteSubAdapter mAdapter;
    /**
     * The same list goes to the presenter on every getData call and then to the adapter after a
     * successful load, and item clicks index into it.
     */
    private List<HomeVideoBean> homeVideoBeans = new ArrayList<>();

    /**
     * This page's index in the parent pager, used by the image check; it is an ordinary field
     * rather than a Bundle argument, so a fragment the system re-creates starts at 0 unless
     * setPosition is called.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Only tagId goes into the arguments Bundle; position is written straight to the field.
     */
    public static TemplateSubFragment newInstance(int tagId, int position) {
        TemplateSubFragment fragment = new TemplateSubFragment();
        Bundle args = new Bundle();
        args.putInt("tagId", tagId);
        fragment.setArguments(args);
        fragment.position = position;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTempleteSubComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_templete_sub, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            tagId = getArguments().getInt("tagId");
        }
        mMultiView = rootView.findViewById(R.id.templete_sub_multi);
        mRecyclerView = rootView.findViewById(R.id.rv_content);
        mRefresh = rootView.findViewById(R.id.refresh_layout);
        mMultiView.setViewAgain();
        // Retry shows the loading view and asks again for the first page, since isLoadMore is
        // false.
        mMultiView.setOnRetryClickListener(v -> {
            mMultiView.showLoading();
            mPresenter.getData(homeVideoBeans, false, tagId);
        });
        mRefresh.setEnableLoadMore(true);
        // Refresh asks for the first page (false) and load-more asks for the next page (true),
        // both into the shared list.
        mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getData(homeVideoBeans, false, tagId));
        mRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(homeVideoBeans, true, tagId));

        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setAccentColor(getResources().getColor(R.color.white));
        footer.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        // A finish duration of 0 hides the footer as soon as loading ends.
        footer.setFinishDuration(0);
        mRefresh.setRefreshFooter(footer);
        mRefresh.setEnableScrollContentWhenLoaded(true);
        mRefresh.setEnableScrollContentWhenRefreshed(true);

        // The manager is captured by the scroll callback below, so the adapter can scroll a chosen
        // item into place.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(animator);
        // When the adapter reports a position, TopSmoothScroller smooth-scrolls that item using
        // this grid's manager.
        mAdapter = new TempleteSubAdapter(position -> {
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(getActivity());
            topSmoothScroller.setTargetPosition(position);
            manager.startSmoothScroll(topSmoothScroller);
        });
        // With no parent pager images always show; otherwise only while the pager's current item
        // equals this position, so page 2 shows images only while the pager is on item 2.
        mAdapter.setIsShowImage(() -> {
            if (mPager == null) {
                return true;
            }
            return mPager.getCurrentItem() == position;
        });
        // The adapter position is used as an index into homeVideoBeans, so both must stay in the
        // same order.
        mAdapter.setOnItemClickListener(position -> mPresenter.goTemplate(homeVideoBeans.get(position)));
        mMultiView.setOnRetryClickListener(v -> {
            mMultiView.showLoading();
            mPresenter.getData(homeVideoBeans, false, tagId);
        });
        mRecyclerView.setAdapter(mAdapter);
        // autoRefresh fires the refresh listener, which makes the first getData request.
        mRefresh.autoRefresh();
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Context getTurnContext() {
        return getContext();
    }

    @Override
    public void onError() {
        // Ends both animations, marks load-more as having no more data and shows the error view,
        // whose retry reloads the first page.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMoreWithNoMoreData();
        mMultiView.showError();
    }

    @Override
    public void setData(boolean isSucess, boolean isEnd, boolean isLoadMore) {
        // Returns early when the views or the adapter are not yet set, so a late presenter
        // callback does nothing.
        if (mRefresh == null || mAdapter == null) {
            return;
        }
        // Only a first-page request started the refresh animation, so only that case finishes it.
        if (!isLoadMore) {
            mRefresh.finishRefresh();
        }
        if (isSucess) {
            // The isLoadMore flag tells the adapter whether this result came from a first-page or
            // a next-page request.
            mAdapter.addVideoAll(homeVideoBeans, isLoadMore);
            if (isEnd) {
                mRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRefresh.finishLoadMore();
            }
            mMultiView.showContent();
        } else {
            // On failure the footer stops offering more, and the empty view replaces the list only
            // for a first-page failure; a failed page 3 keeps the list already shown.
            mRefresh.finishLoadMoreWithNoMoreData();
            if (!isLoadMore) {
                mMultiView.showEmpty();
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (mAdapter != null) {
            // Returning to a page with no items starts a fresh load; the notify makes visible
            // items check the image rule again.
            if (mAdapter.getItemCount() <= 0) {
                if (mRefresh != null) {
                    mRefresh.autoRefresh();
                }
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (mAdapter != null) {
            // Rebinding on pause lets items check the image rule while the pager moves away.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stays null until setParentViewPager is called, and the image check treats null as "always
     * show".
     */
    private ViewPager mPager;

    public void setParentViewPager(ViewPager viewPager) {
        this.mPager = viewPager;
    }

    @Override
    protected boolean useTranslucent() {
        return false;
    }

    @Override
    protected View onCreateView() {
        return null;
    }

}
