package com.dravidex.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of the course list: a section header or one course.
 */
public class SchoolSection extends SectionEntity<SchoolVideoBean> {


    public SchoolSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SchoolSection(SchoolVideoBean bean) {
        super(bean);
    }
}
