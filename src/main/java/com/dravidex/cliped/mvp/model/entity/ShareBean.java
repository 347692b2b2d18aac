package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The share card of setting/share: title, description and the link opened by the receiver.
 */
public class ShareBean implements Serializable {

    private String shareTitle;
    private String shareDesc;
    private String shareLink;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareLink() {
        return shareLink;
    }
}
