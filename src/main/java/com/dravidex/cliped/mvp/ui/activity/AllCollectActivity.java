/*
 * Shows the user's collected items in a two-column list with pull-to-refresh, load-more and a
 * batch-delete mode. setupActivityComponent has Dagger inject the presenter, the shared list, the
 * adapter and the layout manager. initView wires the top bar and the refresh listeners. initData
 * sets up the RecyclerView, binds the adapter and requests page 1. The presenter answers through
 * the contract methods updateData, finishRefreshAndLoadMore, setMultiViewStatus, setEmptyView and
 * templateDo. Batch mode is tracked by isBatchDelete, selection marks are stored on each
 * HomeVideoBean in mCollectList, and leaving batch mode calls batchCancelCollect on the presenter.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerAllCollectComponent;
import com.dravidex.cliped.mvp.contract.AllCollectContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.AllCollectPresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.adapter.AllCollectAdapter;
import com.dravidex.cliped.mvp.ui.fragment.DraftFragment;
import com.dravidex.cliped.widge.MineEmptyView;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.dravidex.cliped.widge.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Serves as the contract view for AllCollectPresenter and as the one click listener for the
 * top-bar button, the select-all row and the cancel text; onClick tells them apart by view id.
 */
public class AllCollectActivity extends BaseActivity<AllCollectPresenter> implements AllCollectContract.View, View.OnClickListener {

    @BindView(R.id.top_bar)
    QMUITopBar                topBar;
    @BindView(R.id.all_collect_refresh)
    SmartRefreshLayout        refreshLayout;
    @BindView(R.id.all_collect_rv)
    RecyclerView              rvContent;
    @BindView(R.id.all_collect_ll_all_cancel_area)
    LinearLayout              llAllCancelArea;
    @BindView(R.id.all_collect_ll_all_cancel)
    LinearLayout              llAllCancel;
    @BindView(R.id.all_collect_iv_all_cancel)
    ImageView                 ivAllCancel;
    @BindView(R.id.all_collect_tv_cancel)
    TextView                  tvAllCancel;
    @BindView(R.id.all_collect_multi_view)
    MultipleStatusView        multipleView;
    /**
     * Injected list that updateData refills in place and hands to the adapter; every click path
     * checks its size first, so taps on an empty list do nothing.
     */
    @Inject
    List<HomeVideoBean>       mCollectList;
    @Inject
    RecyclerView.Adapter      mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Built once by getTvBatchDelete and re-added each time batch mode ends, because
     * removeAllRightViews takes it off the bar.
     */
    private TextView tvBatchDelete;

    /**
     * True while rows show select marks; each change is pushed to the adapter through
     * updateFromBatchDelete.
     */
    private boolean isBatchDelete = false;

    /**
     * Last page requested. getData overwrites it and load-more pre-increments it, so after a
     * refresh (page 1) the next load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Read from preferences in initData and passed to both the single and the batch cancel calls.
     */
    String userKey;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initView and initData, which use the injected presenter, list, adapter
        // and layout manager.
        DaggerAllCollectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose ids the @BindView fields refer to.
        return R.layout.activity_all_collect;
    }

    @Override
    protected void initView() {
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(v -> killMyself());
        // Registering it under mine_right is what lets onClick route its taps to the batch-mode
        // toggle.
        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
        topBar.setTitle("收藏").getPaint().setFakeBoldText(true);
        tvAllCancel.setOnClickListener(this);
        llAllCancel.setOnClickListener(this);
        // Load-more advances pageNum before requesting; refresh always restarts from page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(++pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        // A finish duration of 0 makes the footer drop its "finished" state straight away after a
        // load.
        ClassicsFooter classicsHeader=new ClassicsFooter(getActivity());
        classicsHeader.setFinishDuration(0);
        refreshLayout.setRefreshFooter(classicsHeader);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same key is sent with every cancel request.
        userKey = SPUtils.getValue(this, "user_key");

        //初始化适配器
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(this, 10), true));
        // Attaches the injected layout manager; the decoration added above spaces two columns 10dp
        // apart, edges included.
        ArmsUtils.configRecyclerView(rvContent, mLayoutManager);

        ((AllCollectAdapter) mAdapter).setOnItemChildClickListener((adapter, view, position) -> {
            // In normal mode a cover tap opens the template; in batch mode it flips that row's
            // selection mark.
            switch (view.getId()) {
                case R.id.item_all_collect_iv_cover:
                    if (mCollectList.size() > 0) {
                        if (!isBatchDelete) {
                            mPresenter.getTemplateDetail(mCollectList.get(position));
                        }else {
                            //批量删除
                            HomeVideoBean bean = mCollectList.get(position);
                            // The icon is picked from the old flag before the flag is flipped. For
                            // example, isSelectCancel false sets all_collect_select and then the
                            // flag becomes true. Only this row's view is repainted, with no
                            // adapter notify.
                            ImageView imageView = (ImageView) ((AllCollectAdapter) mAdapter).getViewByPosition(position, R.id.item_all_collect_iv_select);
                            imageView.setImageDrawable(getResources().getDrawable(bean.isSelectCancel() ? R.mipmap.all_collect_not_select : R.mipmap.all_collect_select));
                            bean.setSelectCancel(!bean.isSelectCancel());
                        }
                    }
                    break;
                case R.id.item_all_collect_iv_cancel:
                    // A single cancel asks for confirmation first; the presenter gets the row's
                    // position, not the bean.
                    onAlertDelete(R.string.collect_dialog_title, new DraftFragment.IDialog() {
                        @Override
                        public void onDialogPos() {
                            //取消收藏
                            mPresenter.cancelCollect(userKey, position);
                        }

                        @Override
                        public void onDialogNeg() {

                        }
                    });
                    break;
            }
        });
        ((AllCollectAdapter) mAdapter).bindToRecyclerView(rvContent);

        //多布局
        multipleView.setOnRetryClickListener(view -> getData(1));
        // First load when the screen opens.
        getData(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the editor that templateDo starts with request code 700;
        // requestCode is not checked, so any OK result carrying edit_result opens the player.
        if (resultCode == RESULT_OK && null != data) {
            //ae编辑
            String path = data.getStringExtra("edit_result");
            if (null != path) {
                //跳转到播放页面
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                // The extra key is this literal string, so the player must read the same key.
                intent.putExtra("视频路径", path);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getData(int mPageNum) {
        // Page size is fixed at 100; pageNum is recorded so the next load-more continues from the
        // page just requested.
        mPresenter.getNetData(mPageNum, 100);
        pageNum = mPageNum;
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
        finish();
    }

    /**
     * Two-button confirm dialog with a fixed title and the given string resource as its message.
     * Each action dismisses before calling back, and a null iDialog just closes it. The delete
     * action carries the negative-action property.
     */
    private void onAlertDelete(int title, DraftFragment.IDialog iDialog) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(title)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    if (null != iDialog)
                        iDialog.onDialogNeg();
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    if (null != iDialog)
                        iDialog.onDialogPos();
                })
                .create(R.style.DialogTheme2).show();
    }


    /**
     * Lazily builds the bordered "批量删除" text button and returns the same instance on later calls.
     */
    private TextView getTvBatchDelete() {
        if (null == tvBatchDelete) {
            tvBatchDelete = new TextView(this);
            tvBatchDelete.setBackgroundResource(R.drawable.shape_border_1_2a2a2a_radius_5);
            tvBatchDelete.setText("批量删除");
            tvBatchDelete.setTextColor(ArmsUtils.getColor(this, R.color.text_color_2a2a2a));
            tvBatchDelete.setTextSize(12);
            tvBatchDelete.setPadding(QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6), QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6));
            // RelativeLayout params centre the button vertically within the top bar.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            tvBatchDelete.setLayoutParams(params);
            tvBatchDelete.setOnClickListener(this);
        }
        return tvBatchDelete;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Select-all flips the icon's selected state, copies it onto every bean, then repaints
            // all rows so the per-row marks follow.
            case R.id.all_collect_ll_all_cancel:
                if (mCollectList.size() > 0) {
                    ivAllCancel.setSelected(!ivAllCancel.isSelected());
                    ivAllCancel.setImageDrawable(getResources().getDrawable(ivAllCancel.isSelected() ? R.mipmap.all_collect_all_select : R.mipmap.all_collect_all_not_select));
                    for (HomeVideoBean bean : mCollectList) {
                        bean.setSelectCancel(ivAllCancel.isSelected());
                    }

                    //批量更新UI
                    mAdapter.notifyItemRangeChanged(0, mCollectList.size());
                }
                break;
            // Toggles batch mode from whichever button sits at the right of the bar; with no items
            // it shows a message and keeps the mode as is.
            case R.id.mine_right:
                if (mCollectList.size() > 0) {
                    isBatchDelete = !isBatchDelete;
                    // Clears the right side first so only one button, either batch-delete or 完成,
                    // is shown at a time.
                    topBar.removeAllRightViews();
                    if (!isBatchDelete) {//完成
                        //批量取消收藏
                        mPresenter.batchCancelCollect(userKey);

                        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);

                        llAllCancelArea.setVisibility(View.GONE);
                        ivAllCancel.setSelected(false);
                        ivAllCancel.setImageDrawable(getResources().getDrawable(R.mipmap.all_collect_all_not_select));
                        //更新数据
                        updateFromBatchDelete(isBatchDelete);
                    } else {
                        // The 完成 button reuses the id mine_right, so tapping it comes back to this
                        // case and leaves batch mode.
                        Button btndone = topBar.addRightTextButton("完成", R.id.mine_right);
                        btndone.setOnClickListener(this);
                        btndone.setTextColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));
                        btndone.setTextSize(14);

                        llAllCancelArea.setVisibility(View.VISIBLE);
                        //更新数据
                        updateFromBatchDelete(isBatchDelete);
                    }
                } else {
                    showMessage("当前无收藏数据哦～");
                }
                break;
            // Repeats the exit branch of mine_right: the steps run only when the toggle turns
            // batch mode off.
            case R.id.all_collect_tv_cancel:
                if (mCollectList.size() > 0) {
                    isBatchDelete = !isBatchDelete;
                    topBar.removeAllRightViews();
                    if (!isBatchDelete) {//完成
                        //批量取消收藏
                        mPresenter.batchCancelCollect(userKey);

                        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);

                        llAllCancelArea.setVisibility(View.GONE);
                        ivAllCancel.setSelected(false);
                        ivAllCancel.setImageDrawable(getResources().getDrawable(R.mipmap.all_collect_all_not_select));
                        //更新数据
                        updateFromBatchDelete(isBatchDelete);
                    }
                }
                break;
        }
    }

    @Override
    public void setEmptyView() {
        // The empty view's button closes this screen and posts a bundle with TabIndex 0 under the
        // tag show_main_fragment.
        MineEmptyView mineEmptyView = new MineEmptyView(getActivity());
        mineEmptyView.show("暂无更多收藏", "收藏我喜欢的特效模版", "去逛逛", v -> {
            killMyself();
            Bundle bundle = new Bundle();
            bundle.putInt("TabIndex", 0);
            EventBus.getDefault().post(bundle, "show_main_fragment");
        });
        ((AllCollectAdapter) mAdapter).setEmptyView(mineEmptyView);
    }

    @Override
    public void setMultiViewStatus(int status) {
        // Skips the call once the view binding has cleared multipleView.
        if (null != multipleView) {
            multipleView.showViewByStatus(status);
        }
    }

    @Override
    public void finishRefreshAndLoadMore(int size, boolean last) {
        // resetNoMoreData runs first so an earlier no-more-data state is cleared. last true then
        // ends load-more normally, and false marks no more data.
        if (null != refreshLayout && null != mAdapter) {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            if (last)
                refreshLayout.finishLoadMore();
            else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean bean, HomeVideoBean mHomeVideoBean) {
        // Puts the collected video's URL and audio into the template info and marks the bean as
        // collected. The bean goes to AEDetailActivity through its static field, and the result
        // comes back to onActivityResult with code 700.
        AETemplateInfo mAETemplateInfo = bean.getUserAEInfo();
        mHomeVideoBean.setCollect(1);
        mAETemplateInfo.setVideoUrl(mHomeVideoBean.getVideoUrl());
        mAETemplateInfo.setUserAudioUrl(mHomeVideoBean.getVideoAudio());

        AEDetailActivity.mHomeVideoBean = mHomeVideoBean;
        Intent intent = new Intent(getActivity(), AEDetailActivity.class);
        intent.putExtra("param_ae_info", mAETemplateInfo);
        getActivity().startActivityForResult(intent, 700);
    }

    @Override
    public void updateData(List<HomeVideoBean> mHomeVideoBeans) {
        // Clear-then-addAll keeps the same list instance that the adapter and the click handlers
        // hold.
        mCollectList.clear();
        mCollectList.addAll(mHomeVideoBeans);
        ((AllCollectAdapter) mAdapter).setNewData(mCollectList);
    }

    private void updateFromBatchDelete(boolean isDelete) {
        // A copy is needed because updateData clears mCollectList before adding, so passing
        // mCollectList itself would leave the list empty.
        List<HomeVideoBean> mOriginList = new ArrayList<>(mCollectList);
        ((AllCollectAdapter) mAdapter).setBatchDelete(isDelete);
        updateData(mOriginList);
    }

    @Override
    public AllCollectActivity getActivity() {
        return this;
    }
}
