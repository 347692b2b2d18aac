/*
 * Holds one editing tool of the tools answer: id, name and image come from the server or from the
 * three-argument constructor, while grid type and list position are written later and start at 0.
 */
package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One editing tool of setting/tools. toolGridType and listPosition are set by the tool tab for its
 * grid.
 */
public class ToolBean implements Serializable {

    private int toolId;
    private String toolName;
    private String toolImg;
    private int toolGridType;
    private int listPosition;

    public ToolBean() {
    }

    /**
     * Leaves toolGridType and listPosition at 0 until their setters run.
     */
    public ToolBean(int toolId, String toolName, String toolImg) {
        this.toolId = toolId;
        this.toolName = toolName;
        this.toolImg = toolImg;
    }

    public int getToolId() {
        return toolId;
    }

    public String getToolName() {
        return toolName;
    }

    public String getToolImg() {
        return toolImg;
    }

    public void setToolGridType(int toolGridType) {
        this.toolGridType = toolGridType;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }
}
