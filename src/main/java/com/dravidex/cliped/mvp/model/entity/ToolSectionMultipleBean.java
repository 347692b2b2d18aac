package com.dravidex.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * One row of the tool tab: a group header, or a tool shown with the item type given (102 is the
 * grid cell).
 */
public class ToolSectionMultipleBean extends SectionMultiEntity<ToolBean> {

    private int itemType;

    public ToolSectionMultipleBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ToolSectionMultipleBean(int itemType, ToolBean toolBean) {
        super(toolBean);
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The tool of this row, or null for a header.
     */
    public ToolBean getToolBean() {
        return t;
    }
}
