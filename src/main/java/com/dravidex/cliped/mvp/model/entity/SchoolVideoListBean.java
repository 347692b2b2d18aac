package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of business/list: the courses of the three levels, each list never null.
 */
public class SchoolVideoListBean implements Serializable {

    private List<SchoolVideoBean> level1 = new ArrayList<>();
    private List<SchoolVideoBean> level2 = new ArrayList<>();
    private List<SchoolVideoBean> level3 = new ArrayList<>();

    public List<SchoolVideoBean> getLevel1() {
        return level1;
    }

    public List<SchoolVideoBean> getLevel2() {
        return level2;
    }

    public List<SchoolVideoBean> getLevel3() {
        return level3;
    }
}
