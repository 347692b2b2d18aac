package com.dravidex.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * One row of the tag editor: a header "title&iconUrl" (desc marks the user's own group) or the tags
 * of a group.
 */
public class TagSection extends SectionEntity<List<TagBean>> {

    private boolean desc;

    public TagSection(boolean isHeader, String header, boolean desc) {
        super(isHeader, header);
        this.desc = desc;
    }

    public TagSection(List<TagBean> tags) {
        super(tags);
    }

    public boolean isDesc() {
        return desc;
    }
}
