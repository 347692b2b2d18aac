/*
 * Holds the WeChat token answer: access and refresh tokens plus the user's openid and unionid,
 * read through getters named after the JSON keys.
 */
package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The token answer of WeChat's oauth2/access_token and oauth2/refresh_token, with WeChat's own key
 * names.
 */
public class WxAccessTokenEntryBean implements Serializable {

    private String access_token;
    private String refresh_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    /**
     * unionid is the one field that can be overwritten after parsing.
     */
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
