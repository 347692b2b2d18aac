package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One tag of index/tags and index/myTags. focus marks a followed tag; draggable and groupDraggable
 * say whether the tag editor may move it. Equality is identity, as the lists remove the very
 * object.
 */
public class TagBean implements Serializable {

    private int tagId;
    private String tagName;
    private boolean focus;
    private boolean draggable;
    private boolean groupDraggable;

    public TagBean() {
    }

    public TagBean(int tagId, String tagName, boolean focus, boolean draggable, boolean groupDraggable) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.focus = focus;
        this.draggable = draggable;
        this.groupDraggable = groupDraggable;
    }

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

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isGroupDraggable() {
        return groupDraggable;
    }

    public void setGroupDraggable(boolean groupDraggable) {
        this.groupDraggable = groupDraggable;
    }
}
