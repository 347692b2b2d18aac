/*
 * Shows a two-column staggered feed of HomeVideoBean cards inside a SmartRefreshLayout that drives
 * paging. Pull-down calls mPresenter.initData() and pull-up calls mPresenter.loadMore(). Results
 * come back through the contract callbacks setData, addData and noMore, which fill the ListAdpater
 * and close the matching refresh or load state. initView must run before initData, because
 * initData starts the first refresh with autoRefresh, and that refresh needs the listeners and
 * adapter attached in initView. Each card switches between a compact fixed-height cover and a full
 * card with name and avatar rows, based on a cached "pretend_int" value read on every bind.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.di.component.DaggerNewHomeWaterFallFragmentComponent;
import com.dravidex.cliped.di.module.NewHomeWaterFallFragmentModule;
import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.NewHomeWaterFallFragmentPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewHomeWaterFallFragmentFragment extends BaseFragment<NewHomeWaterFallFragmentPresenter> implements NewHomeWaterFallFragmentContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.home_vertical_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created once in initView and kept for every refresh: setNewData replaces its rows and
     * addData appends to them.
     */
    private ListAdpater listAdpater;

    public static NewHomeWaterFallFragmentFragment newInstance() {
        NewHomeWaterFallFragmentFragment fragment = new NewHomeWaterFallFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment passed to the module and injects mPresenter,
        // which the refresh and click listeners below depend on.
        DaggerNewHomeWaterFallFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newHomeWaterFallFragmentModule(new NewHomeWaterFallFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        listAdpater = new ListAdpater();
        // Uses two vertical spans. The grid is staggered so that cards of different heights, as
        // set in convert, pack without row alignment.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(listAdpater);
        // This fragment handles both gestures: pull-up goes to onLoadMore and pull-down goes to
        // onRefresh.
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // The footer shown while more items load uses colorPrimary as its background and white as
        // its accent.
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setAccentColor(getResources().getColor(R.color.white));
        footer.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        smartRefreshLayout.setRefreshFooter(footer);

        FragmentActivity activity = getActivity();
        // getActivity() returns null while the fragment is detached, and then the margin step is
        // skipped.
        if (activity != null) {
            View bottom = activity.findViewById(R.id.main_bottom);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The bottom margin equals the current height of the main_bottom view, so the last
            // cards end above that view and not under it.
            params.bottomMargin = bottom.getHeight();
            smartRefreshLayout.setLayoutParams((params));
        }

        // This cast holds only while the RecyclerView's direct parent in the layout is the
        // SmartRefreshLayout.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // Adds the status bar height to the existing top margin, so the first row starts below the
        // status bar. The params object is edited in place.
        layoutParams.topMargin = layoutParams.topMargin + QMUIStatusBarHelper.getStatusbarHeight(mContext);


        NewHomeWaterFallFragmentFragment that = this;
        // Looks up the clicked item in the adapter's current data at click time, so after a
        // refresh the position maps into the new list.
        listAdpater.setOnItemClickListener((adapter, view, position) -> {
            HomeVideoBean item = that.listAdpater.getData().get(position);
            that.mPresenter.goToTemplateDo(item);
        });
    }

    @Override
    protected View onCreateView() {
        // Builds no view here. The layout is inflated by the initView overload that takes an
        // inflater.
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_new_home_water_fall, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // autoRefresh plays the header animation and calls onRefresh, which asks for the first
        // page.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page. The footer's loading state ends in addData, or switches to
        // no-more in noMore.
        mPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.initData();
        // Clears an earlier noMore, so pull-up loading works again for the new first page.
        smartRefreshLayout.resetNoMoreData();
    }

    @Override
    public void setData(List<HomeVideoBean> list) {
        // Replaces every row, then stops the header animation that onRefresh started.
        listAdpater.setNewData(list);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void noMore() {
        // The footer shows its no-more state, and pull-up stops calling onLoadMore until onRefresh
        // resets it.
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void addData(List<HomeVideoBean> list) {
        // Appends after the existing rows, then stops the footer's loading animation.
        listAdpater.addData(list);
        smartRefreshLayout.finishLoadMore();
    }

    public class ListAdpater extends BaseQuickAdapter<HomeVideoBean, ListAdpater.ViewHolder> {

        public ListAdpater() {
            // Starts with an empty mutable list, so addData can append before any setNewData.
            super(R.layout.item_home_water_fall, new ArrayList<>());
        }

        @Override
        protected void convert(ViewHolder holder, HomeVideoBean item) {
            // Read on every bind, so a change to the cached value affects cards as they are
            // rebound. A value of 1 selects the compact card.
            Integer pretendInt = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
            getImageResize(pretendInt, item, holder.ivTempCover);
            // Both branches set visibility and heights because recycled holders keep whatever the
            // previous item set.
            if (pretendInt == 1) {
                holder.lilyTemple.setVisibility(View.GONE);
                holder.lilyAvatar.setVisibility(View.GONE);
                // Compact card: the container, cover and card root are all 200dp tall, and the
                // name and avatar rows are hidden.
                holder.raly.getLayoutParams().height = CommonUtils.Dp2Px(mContext, 200.0F);
                holder.ivTempCover.getLayoutParams().height = CommonUtils.Dp2Px(mContext, 200.0F);
                holder.cvRoot.getLayoutParams().height = holder.raly.getLayoutParams().height;
            } else {
                holder.lilyTemple.setVisibility(View.VISIBLE);
                holder.lilyAvatar.setVisibility(View.VISIBLE);
                holder.raly.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                holder.tvUserName.setText(item.getUserName());
                holder.ivUserAvatar.setImageURI(item.getUserProfile());
                holder.tvTemName.setText(item.getTemplateName());
                // The card height is the cover height plus the avatar row height, for example
                // 300px + 60px = 360px.
                holder.cvRoot.getLayoutParams().height = holder.ivTempCover.getLayoutParams().height + holder.lilyAvatar.getLayoutParams().height;
            }

        }

        // Only reads the cover size and aspect ratio; the image view is left unchanged.
        private void getImageResize(int type, HomeVideoBean item, ImageView iv) {
            int h = item.getCoverHeight();
            int w = item.getCoverWidth();
            if (h <= 0) {
                item.getCoverAsp();
            } else if (w > (int) ((double) h * item.getCoverAsp() + 0.5)) {
                item.getCoverAsp();
            } else {
                item.getCoverAsp();
            }
        }

        public class ViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
            CardView cvRoot;
            SimpleDraweeView ivTempCover, ivUserAvatar;
            TextView tvTemName, tvUserName;
            RelativeLayout raly;
            LinearLayout lilyTemple;
            LinearLayout lilyAvatar;

            /**
             * Finds each child view once when the holder is created, so convert does not search
             * the view tree on every bind.
             */
            ViewHolder(View view) {
                super(view);
                cvRoot = view.findViewById(R.id.homew_item_cv_root);
                ivTempCover = view.findViewById(R.id.homew_item_iv_templete_cover);
                ivUserAvatar = view.findViewById(R.id.homew_item_iv_user_avatar);
                tvTemName = view.findViewById(R.id.homew_item_tv_templete_name);
                tvUserName = view.findViewById(R.id.homew_item_tv_user_name);
                raly = view.findViewById(R.id.homew_item_raly);
                lilyTemple = view.findViewById(R.id.homew_item_lily_name);
                lilyAvatar = view.findViewById(R.id.homew_item_lily_avatar);
            }
        }
    }
}
