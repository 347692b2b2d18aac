package com.dravidex.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of a sectioned tool list: a header or one tool.
 */
public class ToolSection extends SectionEntity<ToolBean> {


    public ToolSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ToolSection(ToolBean toolBean) {
        super(toolBean);
    }
}
