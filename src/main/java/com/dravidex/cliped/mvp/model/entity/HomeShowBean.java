package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of the home tab, built on the device: a tag and the videos shown under it. Never read
 * from JSON.
 */
public class HomeShowBean implements Serializable {

    private int tagId;
    private String tagName;
    private List<HomeVideoBean> videoBean = new ArrayList<>();

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<HomeVideoBean> getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(List<HomeVideoBean> videoBean) {
        this.videoBean = videoBean;
    }
}
