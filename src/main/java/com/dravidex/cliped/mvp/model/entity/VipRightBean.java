package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One VIP privilege: a title row (type 0) or a grid item (type 1) with the name of its icon
 * drawable.
 */
public class VipRightBean implements Serializable {

    private String name;
    private String rightImg;
    private int type;

    public String getName() {
        return name;
    }

    public String getRightImg() {
        return rightImg;
    }

    public int getType() {
        return type;
    }
}
