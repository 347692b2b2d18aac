/*
 * Shows a pull-to-refresh, paged list of messages and passes item clicks to the presenter.
 * initData, a pull-down, onNewIntent and the retry button all request a page through
 * mPresenter.getData, and the result comes back in setData. Page 1 replaces the shared datas list
 * and later pages are appended to it. The adapter reads that list directly, so every change is
 * followed by notifyDataSetChanged. requestPageNum holds the page last asked for, and
 * loadedPageNum holds the page last shown, which is what load-more counts from.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.di.component.DaggerMessageComponent;
import com.dravidex.cliped.mvp.contract.MessageContract;
import com.dravidex.cliped.mvp.model.entity.MsgBean;
import com.dravidex.cliped.mvp.presenter.MessagePresenter;
import com.dravidex.cliped.mvp.ui.adapter.MessageAdapter;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.msg_lv)
    ListView mListView;
    @BindView(R.id.msg_refresh)
    RefreshLayout mRefresh;
    @BindView(R.id.msg_multi_view)
    MultipleStatusView multiView;

    /**
     * The one list given to the adapter; it is changed in place and never reassigned, so the
     * adapter always reads the current contents.
     */
    private List<MsgBean.Msg> datas = new ArrayList<>();
    private MessageAdapter mAdaper;
    /**
     * Page most recently requested; the retry button sends this same number again, so a failed
     * load-more retries that page rather than page 1.
     */
    private int requestPageNum=1;
    /**
     * Page of the latest result shown in the list.
     */
    private int loadedPageNum=1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        topBar.setTitle("消息");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setBackgroundDividerEnabled(false);
        // Retry re-requests requestPageNum, whichever page was being loaded when the error view
        // appeared.
        multiView.setOnRetryClickListener(v -> mPresenter.getData(requestPageNum));
        mRefresh.setRefreshHeader(new MaterialHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requestPageNum is still 1 here, so the first load always fetches page 1.
        mPresenter.getData(requestPageNum);
    }


    @Override
    public void hideLoading() {
        // Both indicators are closed because this one callback has to end either a pull-down
        // refresh or a pull-up load.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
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
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads from page 1; loadedPageNum only changes when the result reaches
        // setData.
        requestPageNum=1;
        mPresenter.getData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestPageNum=1;
        mPresenter.getData(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page follows the last page shown, so after page 2 a pull-up asks for page 3.
        requestPageNum=loadedPageNum+1;
        mPresenter.getData(requestPageNum);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setMultiViewStatus(int status) {
        if (multiView != null) {
            multiView.showViewByStatus(status);
        }
    }

    @Override
    public void setData(MsgBean data) {
        if (data != null) {
            // Load-more stays on only while pages remain, e.g. pageNum 2 of 3 gives true and
            // pageNum 3 of 3 gives false.
            mRefresh.setEnableLoadMore(data.getPageNum()<data.getPages());
            // Recorded so that onLoadMore can work out the next page number from the page actually
            // shown.
            loadedPageNum=data.getPageNum();
            // Page 1 replaces the list, which covers the first load, a refresh and a reload from
            // onNewIntent; any other page is appended.
            if (data.getPageNum() == 1) {
                datas.clear();
                datas.addAll(data.getList());
                // The adapter and the click listener are created only on the first page-1 result,
                // and later results reuse them.
                if (mAdaper == null) {
                    mAdaper = new MessageAdapter(this, datas);
                    mListView.setAdapter(mAdaper);
                    mListView.setOnItemClickListener((view, view1, i, l) -> {
                        // The item is read from the adapter by its position, so it is the same
                        // object that is held in datas.
                        MsgBean.Msg item = (MsgBean.Msg) view.getAdapter().getItem(i);
                        mPresenter.onClickItem(item);
                    });
                }
                mAdaper.notifyDataSetChanged();
            } else {
                // This relies on a page-1 result having already created mAdaper.
                datas.addAll(data.getList());
                mAdaper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickItem(MsgBean.Msg data) {
        if (mAdaper != null) {
            // Sets status 1 on the item object held in datas and redraws the list; before any
            // adapter exists, it does nothing.
            data.setMsgStatus(1);
            mAdaper.notifyDataSetChanged();
        }
    }
}
