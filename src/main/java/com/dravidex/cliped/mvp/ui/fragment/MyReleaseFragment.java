/*
 * Dagger fills the presenter and the shared release list before initView wires the grid, the
 * refresh callbacks, the select-all and delete controls and the host's top-bar button. The
 * presenter answers through setData, emptyView and updateData, which all change that one list in
 * place and then hand it back to the adapter. Each work's selectCancel flag is its selection mark:
 * the click handlers set it, hasSelection reads it, and the presenter's batchCancelCollect acts on
 * it. Batch mode spans isBatchDelete, the adapter's flag, the delete bar and the top-bar button,
 * and setBatchDelete switches them together.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerMyReleaseComponent;
import com.dravidex.cliped.di.module.MyReleaseModule;
import com.dravidex.cliped.mvp.contract.MyReleaseContract;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;
import com.dravidex.cliped.mvp.presenter.MyReleasePresenter;
import com.dravidex.cliped.mvp.ui.activity.PublishAndDraftActivity;
import com.dravidex.cliped.mvp.ui.adapter.MyReleaseAdapter;
import com.dravidex.cliped.widge.MineEmptyView;
import com.dravidex.cliped.widge.decoration.GridSpacingItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * "我的发布": the user's published works in a two-column grid with pull-to-refresh and paging.
 * A work's delete button, or batch mode from the host's top bar ("批量删除", then select and
 * "删除"), removes works on the server through MyReleasePresenter. The list is the one the
 * presenter holds (both are given the same fragment-scoped list), so the presenter's deletions
 * act on what is shown.
 */
public class MyReleaseFragment extends BaseFragment<MyReleasePresenter> implements MyReleaseContract.View {

    /**
     * Injected before initView runs. This file never assigns a new list to the field; it only
     * clears and refills it, so the adapter and the presenter keep seeing the same instance.
     */
    @Inject
    List<MyReleaseListMode.MyReleaseBean> myReleaseBeanList;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View deleteArea;
    private TextView tvSelectAll;
    private MyReleaseAdapter mAdapter;
    private MineEmptyView emptyView;
    private TextView tvBatchDelete;
    /**
     * Only while this is true do cover taps toggle a work's mark. Change it through setBatchDelete
     * alone so that it stays in step with the adapter, the delete bar and the top bar.
     */
    private boolean isBatchDelete;

    public static MyReleaseFragment newInstance() {
        return new MyReleaseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the contract view, which is how MyReleasePresenter
        // reaches setData, emptyView and updateData.
        DaggerMyReleaseComponent
                .builder()
                .appComponent(appComponent)
                .myReleaseModule(new MyReleaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_release, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        refreshLayout = rootView.findViewById(R.id.my_release_refresh);
        recyclerView = rootView.findViewById(R.id.my_release_rv);
        deleteArea = rootView.findViewById(R.id.my_release_ll_delete_area);
        tvSelectAll = rootView.findViewById(R.id.my_release_tv_all);

        // Built once and reused whenever a result leaves the list empty. Its button closes the
        // host activity and posts a bundle holding TabIndex 0 under the show_main_fragment tag for
        // a subscriber to pick up.
        emptyView = new MineEmptyView(getContext());
        emptyView.show("暂无发布作品", "做一个视频发布出来吧", "去创作", v -> {
            getActivity().finish();
            Bundle bundle = new Bundle();
            bundle.putInt("TabIndex", 0);
            EventBus.getDefault().post(bundle, "show_main_fragment");
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 10), true));
        mAdapter = new MyReleaseAdapter();
        mAdapter.setNewData(myReleaseBeanList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops a position that no longer fits the list, such as a tap that arrives after a
            // refresh has shrunk it.
            if (position < 0 || position >= myReleaseBeanList.size()) {
                return;
            }
            MyReleaseListMode.MyReleaseBean bean = myReleaseBeanList.get(position);
            switch (view.getId()) {
                case R.id.item_all_collect_iv_cover:
                    if (isBatchDelete) {
                        bean.setSelectCancel(!bean.isSelectCancel());
                        mAdapter.notifyItemChanged(position);
                    }
                    break;
                case R.id.item_all_collect_iv_cancel:
                    confirmDelete(() -> {
                        // The identity test marks only the tapped work and unmarks every other
                        // one, so the batch delete removes exactly one work. Any selection made in
                        // batch mode is lost at the same time.
                        for (MyReleaseListMode.MyReleaseBean item : myReleaseBeanList) {
                            item.setSelectCancel(item == bean);
                        }
                        mPresenter.batchCancelCollect();
                    });
                    break;
                default:
                    break;
            }
        });
        mAdapter.bindToRecyclerView(recyclerView);

        // Pull-to-refresh reloads the first page and load-more asks for the next one. Both end in
        // setData or emptyView, which stop the refresh and load animations.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.initData());
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.loadMore());

        tvSelectAll.setOnClickListener(v -> {
            // The label's selected state is the only record of select-all. Each tap flips it and
            // sets every mark to match: with three works and one ticked, the first tap ticks all
            // three and the second unticks all three.
            boolean selectAll = !tvSelectAll.isSelected();
            tvSelectAll.setSelected(selectAll);
            tvSelectAll.setText(selectAll ? "取消全选" : "全选");
            for (MyReleaseListMode.MyReleaseBean item : myReleaseBeanList) {
                item.setSelectCancel(selectAll);
            }
            mAdapter.notifyDataSetChanged();
        });
        rootView.findViewById(R.id.my_release_tv_delete).setOnClickListener(v -> {
            if (!hasSelection()) {
                showMessage("请选择要删除的作品");
                return;
            }
            confirmDelete(() -> {
                // The presenter reads the selection flags again when the answer comes, so leaving
                // batch mode here keeps them.
                mPresenter.batchCancelCollect();
                setBatchDelete(false, false);
            });
        });

        // Only a PublishAndDraftActivity host supplies a top bar. Under any other host no batch
        // button is added, so batch mode cannot be entered.
        QMUITopBar topBar = topBar();
        if (topBar != null) {
            topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.initData();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * As MyReleasePresenter calls it: hasData false with noMore true ends paging; isLoad true
     * appends a later page, false replaces the list.
     */
    @Override
    public void setData(List<MyReleaseListMode.MyReleaseBean> data, boolean hasData, boolean noMore, boolean isLoad) {
        // Example: a refresh that finds no works arrives with isLoad false, hasData false and
        // noMore true. The list is cleared, nothing is added, the empty view is set, the refresh
        // ends and load-more is marked finished. A later page with noMore false is appended
        // instead, and resetNoMoreData lets paging continue.
        if (!isLoad) {
            myReleaseBeanList.clear();
        }
        if (hasData && data != null) {
            myReleaseBeanList.addAll(data);
        }
        mAdapter.setNewData(myReleaseBeanList);
        if (myReleaseBeanList.isEmpty()) {
            mAdapter.setEmptyView(emptyView);
        }
        refreshLayout.finishRefresh();
        if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void emptyView() {
        // Unlike setData, this always ends paging and leaves batch mode, because an empty list has
        // nothing to select. Selection is not cleared, but the list is already empty at that
        // point.
        myReleaseBeanList.clear();
        mAdapter.setNewData(myReleaseBeanList);
        mAdapter.setEmptyView(emptyView);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        if (isBatchDelete) {
            setBatchDelete(false, false);
        }
    }

    /**
     * The remaining works after a single delete.
     */
    @Override
    public void updateData(List<MyReleaseListMode.MyReleaseBean> myRelease) {
        // Copied first in case the argument is the shared list itself, since clearing that list
        // before addAll would leave nothing to add.
        List<MyReleaseListMode.MyReleaseBean> remaining = new ArrayList<>(myRelease);
        myReleaseBeanList.clear();
        myReleaseBeanList.addAll(remaining);
        mAdapter.setNewData(myReleaseBeanList);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar.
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

    /**
     * Returns false on an empty list, so the delete button then only shows a prompt.
     */
    private boolean hasSelection() {
        for (MyReleaseListMode.MyReleaseBean item : myReleaseBeanList) {
            if (item.isSelectCancel()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Batch mode swaps the top bar's "批量删除" for "取消" and shows the select-all/delete bar.
     * clearSelection unticks every work; a delete that is still running keeps the ticks.
     */
    private void setBatchDelete(boolean batchDelete, boolean clearSelection) {
        isBatchDelete = batchDelete;
        mAdapter.setBatchDelete(batchDelete);
        if (clearSelection) {
            for (MyReleaseListMode.MyReleaseBean item : myReleaseBeanList) {
                item.setSelectCancel(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        deleteArea.setVisibility(batchDelete ? View.VISIBLE : View.GONE);
        // The select-all label is reset on every switch, so a new batch session starts at 全选 even
        // if the previous one ended with every work selected.
        tvSelectAll.setSelected(false);
        tvSelectAll.setText("全选");
        QMUITopBar topBar = topBar();
        if (topBar == null) {
            return;
        }
        // Whatever sits on the right is removed before the new view is added, so the bar never
        // shows 批量删除 and 取消 together. Leaving through 取消 clears the marks; the delete path keeps
        // them.
        topBar.removeAllRightViews();
        if (batchDelete) {
            Button cancel = topBar.addRightTextButton("取消", R.id.mine_right);
            cancel.setOnClickListener(v -> setBatchDelete(false, true));
        } else {
            topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
        }
    }

    private QMUITopBar topBar() {
        if (getActivity() instanceof PublishAndDraftActivity) {
            return ((PublishAndDraftActivity) getActivity()).getTopBar();
        }
        return null;
    }

    private TextView getTvBatchDelete() {
        // Created once and reused, so each switch back re-adds the same view with its single click
        // listener.
        if (tvBatchDelete == null) {
            tvBatchDelete = new TextView(getContext());
            tvBatchDelete.setText("批量删除");
            tvBatchDelete.setTextSize(12);
            tvBatchDelete.setPadding(QMUIDisplayHelper.dp2px(getContext(), 8), QMUIDisplayHelper.dp2px(getContext(), 6),
                    QMUIDisplayHelper.dp2px(getContext(), 8), QMUIDisplayHelper.dp2px(getContext(), 6));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            tvBatchDelete.setLayoutParams(params);
            tvBatchDelete.setOnClickListener(v -> {
                // With no works listed there is nothing to delete, so batch mode is not entered.
                if (myReleaseBeanList.isEmpty()) {
                    showMessage("当前无发布作品哦～");
                } else {
                    setBatchDelete(true, true);
                }
            });
        }
        return tvBatchDelete;
    }

    private void confirmDelete(Runnable onConfirm) {
        // onConfirm runs only from the 删除 action, after the dialog has been dismissed. 取消 just
        // closes the dialog and leaves every mark as it was.
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage("确定删除所选作品吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    onConfirm.run();
                })
                .show();
    }
}
