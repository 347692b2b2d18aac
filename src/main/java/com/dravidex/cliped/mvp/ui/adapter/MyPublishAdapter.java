/*
 * Shows each published video entry as a cover image in a row of the caller's layout.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import java.util.List;

/**
 * 我的发布列表
 */
public class MyPublishAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public MyPublishAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        View view = helper.itemView;
        SimpleDraweeView imageView = view.findViewById(R.id.iv_my_publish);
        // The scale type is set on every bind, before setImageURI, so each cover loads
        // center-cropped even on recycled rows.
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        imageView.setImageURI(item.getVideoCover());
    }
}
