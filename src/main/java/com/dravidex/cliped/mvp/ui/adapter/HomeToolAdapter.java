/*
 * Binds home tool entries, each showing a tool name and an icon loaded from the bean's image URI.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.ToolBean;

import java.util.List;

public class HomeToolAdapter extends BaseQuickAdapter<ToolBean, BaseViewHolder> {
    public HomeToolAdapter(int layoutResId, @Nullable List<ToolBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolBean item) {
        // Registers the row container for the base adapter's child-click callback on every bind,
        // so taps on it reach that callback with the row position.
        helper.addOnClickListener(R.id.item_home_tool_ll);
        SimpleDraweeView sdvIcon = helper.itemView.findViewById(R.id.item_home_tool_iv);
        helper.setText(R.id.item_home_tool_tv,item.getToolName());
        sdvIcon.setImageURI(item.getToolImg());
    }
}
