package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of user/publishList as MyPublishService declares it: the published videos and their
 * total.
 */
public class MyPublishBean implements Serializable {

    private int total;
    private List<MyReleaseListMode.MyReleaseBean> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<MyReleaseListMode.MyReleaseBean> getList() {
        return list;
    }
}
