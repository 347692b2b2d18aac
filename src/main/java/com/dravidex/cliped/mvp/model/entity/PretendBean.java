package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * Review-mode switch of setting/pretend: isPretend 1 hides publishing, publishMsg is the text shown
 * instead.
 */
public class PretendBean implements Serializable {

    private int isPretend;
    private String publishMsg;

    public int getIsPretend() {
        return isPretend;
    }

    public String getPublishMsg() {
        return publishMsg;
    }
}
