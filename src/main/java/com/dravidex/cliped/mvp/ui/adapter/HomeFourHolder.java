/*
 * Holds one four-grid home row: a header with a more view and a replace view, and a two-column
 * inner grid of video cards. On each bind the outer adapter sets this holder's position, its
 * listener and the inner list. Header taps report that position through onClick. A card tap opens
 * the link dialog if it is the settings ad card, and otherwise passes the bean to onClickVideo.
 * The inner HomeFourAdapter draws the cards and hides the collect icon and the shadows on the ad
 * card.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.widge.GoDialog;
import com.dravidex.cliped.widge.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFourHolder extends HomeViewHolder implements View.OnClickListener {

    Context mContext;
    public LinearLayout llReplace;
    public RelativeLayout rlMore;
    public TextView tvName;
    public RecyclerView rvContent;
    public HomeFourAdapter adapter;
    /**
     * Created on this holder's first ad card tap and reused for later taps.
     */
    GoDialog goDialog;

    HomeFourHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;

        rlMore = itemView.findViewById(R.id.item_home_four_rl_more);
        tvName = itemView.findViewById(R.id.item_home_four_tv_name);
        rvContent = itemView.findViewById(R.id.item_home_four_rv_content);
        llReplace = itemView.findViewById(R.id.item_home_four_ll_replace);
        initView();
    }


    private void initView() {
        rlMore.setOnClickListener(this);
        llReplace.setOnClickListener(this);

        // Two columns, so four cards fill two rows, with 10 dp spacing converted to pixels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvContent.setLayoutManager(gridLayoutManager);
        ArmsUtils.configRecyclerView(rvContent, gridLayoutManager);
        rvContent.addItemDecoration(new GridSpacingItemDecoration(
                2,
                CommonUtils.Dp2Px(mContext, 10.0f),
                true));
        // Starts empty; the outer adapter fills it with setNewData on each bind.
        adapter = new HomeFourAdapter(R.layout.item_home_item_four, new ArrayList<>());
        adapter.bindToRecyclerView(rvContent);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            HomeVideoBean homeVideoBean = (HomeVideoBean) adapter1.getData().get(position);
            // The ad card is the bean that the outer adapter builds with setSettingAd(true).
            // Tapping it opens the link dialog and returns early, so onClickVideo never gets this
            // bean.
            if (homeVideoBean.isSettingAd()) {//如果点击的是设置的广告模块，就会跳转到快手打开快手官方链接，到抖音打开官方抖音链接

                SettingsBean settings = MemoryCacheDouCe.getObject("settings", SettingsBean.class);

                // The listener is built together with the dialog and captures the settings read on
                // the first tap. Later taps therefore copy links from that same object.
                if (goDialog == null) {
                    goDialog = new GoDialog(mContext);
                    goDialog.setOnShareClickListener(new GoDialog.OnShareClickListener() {
                        @Override
                        public void ClickGoKuaiShou() {

                            // Opens the other app by package name, copies the matching link from
                            // the settings, shows a confirmation message and closes the dialog.
                            // The second button does the same with the other package and link.
                            DeviceUtils.openApp(mContext, "com.smile.gifmaker");
                            DeviceUtils.copyTextToBoard(mContext, settings.getKuaishouUrl());
                            ArmsUtils.makeText(mContext, "复制快手官方链接成功");
                            goDialog.dismiss();

                        }

                        @Override
                        public void ClickGoDouYin() {

                            DeviceUtils.openApp(mContext, "com.ss.android.ugc.aweme");
                            DeviceUtils.copyTextToBoard(mContext, settings.getDouyinUrl());
                            ArmsUtils.makeText(mContext, "复制抖音官方链接成功");
                            goDialog.dismiss();
                        }
                    });
                }
                // Any exception thrown by show is printed and dropped, so the tap handler itself
                // does not throw.
                try {
                    goDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            if (onClickListener != null) {
                onClickListener.onClickVideo((HomeVideoBean) adapter1.getData().get(position));
            }

        });
    }

    /**
     * The outer adapter position of this row, updated on each bind; it is 0 until the first bind.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    private HomeContentAdapter.ClickListener onClickListener;

    public void setOnClickListener(HomeContentAdapter.ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Serves both the more view and the replace view; the receiver tells them apart by the view it
     * is given.
     */
    @Override
    public void onClick(View v) {
        if (onClickListener != null)
            onClickListener.onClick(position, v);
    }

    public class HomeFourAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

        public HomeFourAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeVideoBean item) {
            SimpleDraweeView sdv = helper.itemView.findViewById(R.id.item_home_four_iv_cover);
            sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            sdv.setImageURI(item.getVideoCover());
            sdv.setTag(item.getVideoCover());

            //肯定会存在，无需进行判空
            View topShadow = helper.itemView.findViewById(R.id.item_home_four_top_shadow);
            //肯定会存在，无需进行判空
            View bottomShadow = helper.itemView.findViewById(R.id.item_home_four_bottom_shadow);
            //肯定会存在，无需进行判空
            ImageView ivCollect = helper.itemView.findViewById(R.id.item_home_four_iv_collect);

            // Both branches set all three views, so a recycled view is reset whether it last
            // showed an ad card or a normal card.
            if (!item.isSettingAd()) {//广告卡片不显示收藏按钮和阴影
                ivCollect.setVisibility(View.VISIBLE);
                topShadow.setVisibility(View.VISIBLE);
                bottomShadow.setVisibility(View.VISIBLE);
            } else {
                ivCollect.setVisibility(View.GONE);
                topShadow.setVisibility(View.GONE);
                bottomShadow.setVisibility(View.GONE);
            }

            // A collect value of 1 shows the collected icon, and any other value shows the
            // uncollected one. The drawable is set even on the ad card, where the icon is hidden.
            ivCollect.setImageDrawable(mContext.getResources().getDrawable(item.getCollect() == 1 ?
                    R.mipmap.home_four_collect : R.mipmap.home_four_not_collect));

            TextView tvName = helper.itemView.findViewById(R.id.item_home_four_tv_name);
            tvName.setText(item.getTemplateName());
        }
    }
}
