/*
 * Binds settings entries to rows of the caller's layout: a name on the left, an optional
 * description on the right, and an icon resolved from the entry through CommonUtils into a
 * resource id.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.mvp.model.entity.SettingBean;

import java.util.List;

/**
 * 设置界面列表
 */
public class SettingAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    private Context context;

    public SettingAdapter(int layoutResId, @Nullable List<SettingBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingBean item) {
        //设置左侧title
        helper.setText(R.id.item_setting_name, item.getName());
        //设置右侧信息
        if (item.getDesc() != null && !item.getDesc().isEmpty()) {
            // setGone with true shows the description view. A null or empty description hides it
            // with GONE, so a recycled row does not show an old description.
            helper.setGone(R.id.item_setting_desc, true);
            helper.setText(R.id.item_setting_desc, item.getDesc());
        } else {
            helper.setGone(R.id.item_setting_desc, false);
        }
        //设置左侧图片
        helper.setImageResource(R.id.item_setting_icon,
                CommonUtils.getResource(context, item.getLeftImg()));
    }

}
