package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * Answer of login/phone and login/weixin: the session key with which the user is then fetched.
 */
public class LoginInfo implements Serializable {

    private String userKey;

    public String getUserKey() {
        return userKey;
    }
}
