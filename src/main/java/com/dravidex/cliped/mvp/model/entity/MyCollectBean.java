package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of user/collectList: the collected videos (never null) and their total.
 */
public class MyCollectBean implements Serializable {

    private int total;
    private List<HomeVideoBean> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<HomeVideoBean> getList() {
        return list;
    }
}
