package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of index/search results. The list is never null, so a screen may add pages to it.
 */
public class HomeWaterFallBean implements Serializable {

    private List<HomeVideoBean> list = new ArrayList<>();

    public List<HomeVideoBean> getList() {
        return list;
    }
}
