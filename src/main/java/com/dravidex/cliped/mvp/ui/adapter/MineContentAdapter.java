/*
 * Binds each video entry to a row of the caller's layout, loading the video cover into the row's
 * image view and writing the template name beside it. BaseQuickAdapter calls convert once per
 * bind, using the layout id and list supplied to the constructor.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import java.util.List;

/**
 * 个人中心内容Adapter
 */
public class MineContentAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public MineContentAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeVideoBean item) {
        View view = helper.itemView;
        //内容展示图
        SimpleDraweeView pictureDraweeView = view.findViewById(R.id.item_mine_content_iv);
        //设置视频封面
        pictureDraweeView.setImageURI(item.getVideoCover());
        //设置模板名称
        helper.setText(R.id.item_mine_content_tv_name, item.getTemplateName());
    }

}
