package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The WeChat sign-in result of the share SDK, filled from its key/value map (keys uid, openid,
 * name, iconurl).
 */
public class WxEntryBean implements Serializable {

    private String uid;
    private String openid;
    private String name;
    private String iconurl;

    public String getUid() {
        return uid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
}
