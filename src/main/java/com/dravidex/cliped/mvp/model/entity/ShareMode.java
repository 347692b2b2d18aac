package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One target of the share dialog, built on the device: its icon resource and its label.
 */
public class ShareMode implements Serializable {

    private int imgview;
    private String name;

    public ShareMode(int imgview, String name) {
        this.imgview = imgview;
        this.name = name;
    }

    public int getImgview() {
        return imgview;
    }

    public String getName() {
        return name;
    }
}
