package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of user/publishList: the user's published videos (never null) and their total.
 */
public class MyReleaseListMode implements Serializable {

    private int total;
    private List<MyReleaseBean> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<MyReleaseBean> getList() {
        return list;
    }

    /**
     * One published video; selectCancel is the screen's selection flag.
     */
    public static class MyReleaseBean implements Serializable {

        private int id;
        private String videoCover;
        private boolean selectCancel;

        public int getId() {
            return id;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public boolean isSelectCancel() {
            return selectCancel;
        }

        public void setSelectCancel(boolean selectCancel) {
            this.selectCancel = selectCancel;
        }
    }
}
