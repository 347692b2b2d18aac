/*
 * Holds one horizontally scrolling home row: a header with a more view and a side-scrolling list
 * of video cards. On each bind the outer adapter sets this holder's position, its listener and up
 * to eight videos. A tap on the more view reports the row position through onClick, and a card tap
 * passes the bean to onClickVideo.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.ArmsUtils;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.widge.decoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeHorizontalHolder extends HomeViewHolder implements View.OnClickListener {

    public  RelativeLayout rlMore;
    public  Context mContext;
    public  TextView tvName;
    public RecyclerView rvContent;
    public HomeHorizonTalAdapter adapter;

    HomeHorizontalHolder(Context mContext,View itemView) {
        super(itemView);
        this.mContext = mContext;

        rlMore = itemView.findViewById(R.id.item_home_horizontal_rl_more);
        tvName = itemView.findViewById(R.id.item_home_horizontal_tv_name);
        rvContent = itemView.findViewById(R.id.item_home_horizontal_rv_content);
        initView();
    }

    private void initView() {
        rlMore.setOnClickListener(this);
        // Horizontal and not reversed, so cards run from left to right.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
        rvContent.setLayoutManager(linearLayoutManager);
        ArmsUtils.configRecyclerView(rvContent,linearLayoutManager);

        // The spacing is added once, during construction, so rebinding the holder never stacks
        // extra spacing.
        SpacesItemDecoration decoration=new SpacesItemDecoration(mContext,1,0,13,13,0);
        rvContent.addItemDecoration(decoration);
        // Starts empty and is filled by the outer adapter's setNewData on each bind.
        adapter = new HomeHorizonTalAdapter(R.layout.item_home_item_horizontal, new ArrayList<>());
        adapter.bindToRecyclerView(rvContent);
        HomeHorizontalHolder goodHolder = this;
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads the listener at tap time, so a listener set after construction is still used;
            // without a listener the tap does nothing.
            HomeContentAdapter.ClickListener onClickListener = goodHolder.onClickListener;
            if (onClickListener != null) {
                onClickListener.onClickVideo((HomeVideoBean) adapter1.getData().get(position));
            }

        });
    }

    /**
     * The outer adapter position of this row, updated on each bind and 0 before the first bind.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    private HomeContentAdapter.ClickListener onClickListener;

    public void setOnClickListener(HomeContentAdapter.ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        if(onClickListener!=null)
            onClickListener.onClick(position,v);
    }

    public class HomeHorizonTalAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

        public HomeHorizonTalAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeVideoBean item) {
            SimpleDraweeView sdv = helper.itemView.findViewById(R.id.item_home_horiz_iv_cover);
            sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            sdv.setImageURI(item.getVideoCover());
            sdv.setTag(item.getVideoCover());

            //肯定会存在，无需进行判空
            ImageView ivHot = helper.itemView.findViewById(R.id.item_home_horiz_iv_hot);

            TextView tvName = helper.itemView.findViewById(R.id.item_home_horiz_tv_name);
            tvName.setText(item.getTemplateName());
        }
    }

}
