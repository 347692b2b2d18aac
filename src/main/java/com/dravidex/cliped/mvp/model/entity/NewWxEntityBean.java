package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The WeChat user profile of the userinfo call, with WeChat's own key names.
 */
public class NewWxEntityBean implements Serializable {

    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
