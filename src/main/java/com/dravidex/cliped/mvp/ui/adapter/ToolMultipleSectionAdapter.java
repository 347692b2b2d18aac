/*
 * Sectioned multi-type tool list: headers show optional section text, and items of type 102 show a
 * tool's name and icon from the wrapped ToolBean. Clicks on each item's grid container are
 * reported through the adapter's child-click callback.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.ToolBean;
import com.dravidex.cliped.mvp.model.entity.ToolSectionMultipleBean;

import java.util.List;

public class ToolMultipleSectionAdapter extends BaseSectionMultiItemQuickAdapter<ToolSectionMultipleBean, BaseViewHolder> {

    public ToolMultipleSectionAdapter(int sectionHeadResId, List<ToolSectionMultipleBean> data) {
        super(sectionHeadResId, data);

        // Only view type 102 is registered, mapped to the default tool layout, and convert fills
        // views only for that type.
        addItemType(102, R.layout.item_tool_default);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ToolSectionMultipleBean item) {
        TextView sectionText = (TextView) helper.getView(R.id.tv_tool_section);
        // 处理可能拿不到的时候，某些场景要显示，某些场景不显示
        if (item.header == null || item.header.isEmpty()) {
            sectionText.setVisibility(View.GONE);
        } else {
            sectionText.setVisibility(View.VISIBLE);
            sectionText.setText(item.header);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolSectionMultipleBean item) {
        // Registered on every bind so recycled rows also report clicks.
        helper.addOnClickListener(R.id.ll_default_grid);

        ToolBean toolBean = item.t;
        if (helper.getItemViewType() == 102) {
            helper.setText(R.id.tv_tool_name, toolBean.getToolName());
            SimpleDraweeView sdvToolImg = helper.getView(R.id.sdv_tool_icon);
            sdvToolImg.setImageURI(toolBean.getToolImg());
        }
    }
}
