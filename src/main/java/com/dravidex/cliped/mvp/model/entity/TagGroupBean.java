package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One group of index/tags: its name, its icon URL and its tags (never null).
 */
public class TagGroupBean implements Serializable {

    private String groupName;
    private String groupIcon;
    private List<TagBean> tags = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public List<TagBean> getTags() {
        return tags;
    }
}
