package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One group of setting/tools: its classification name ("" for the home grid) and its tools (never
 * null).
 */
public class ToolDataBean implements Serializable {

    private String classifyName;
    private List<ToolBean> tools = new ArrayList<>();

    public String getClassifyName() {
        return classifyName;
    }

    public List<ToolBean> getTools() {
        return tools;
    }
}
