/*
 * Section list of tools: header rows show the section's header text, and item rows show the tool's
 * name and image URI from the ToolBean in the section.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.ToolBean;
import com.dravidex.cliped.mvp.model.entity.ToolSection;

import java.util.List;

public class ToolAdapter extends BaseSectionQuickAdapter<ToolSection, BaseViewHolder> {

    public ToolAdapter(int layoutResId, int sectionHeadResId, List<ToolSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ToolSection item) {
        helper.setText(R.id.tv_school_header,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolSection item) {
        // Each item section wraps one ToolBean in t, whose name and image URI fill the row.
        ToolBean toolBean = item.t;
        helper.setText(R.id.item_vip_rights_tv_name,toolBean.getToolName());

        SimpleDraweeView sdvToolImg = helper.getView(R.id.item_vip_rights_iv_img);
        sdvToolImg.setImageURI(toolBean.getToolImg());
    }

}
