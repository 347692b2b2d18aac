package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One row of the settings menu, built on the device: an id, the name of its icon drawable, its
 * title and an optional hint (null when absent).
 */
public class SettingBean implements Serializable {

    private int id;
    private String leftImg;
    private String name;
    private String desc;

    public SettingBean(int id, String leftImg, String name) {
        this(id, leftImg, name, null);
    }

    public SettingBean(int id, String leftImg, String name, String desc) {
        this.id = id;
        this.leftImg = leftImg;
        this.name = name;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getLeftImg() {
        return leftImg;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
