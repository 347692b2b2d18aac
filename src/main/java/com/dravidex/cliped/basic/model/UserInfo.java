package com.dravidex.cliped.basic.model;

import java.io.Serializable;

/**
 * The logged-in user, as user/info returns it. A blank instance (userKey "", userId 0) stands for
 * "logged out".
 */
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long userId;
    private String userKey = "";
    private String userName;
    private String userProfile;
    private int vipStatus;

    public UserInfo() {
    }

    public long getUserId() {
        return userId;
    }

    /** The session key; "" when logged out. */
    public String getUserKey() {
        return userKey;
    }

    public String getUserName() {
        return userName;
    }

    /** The avatar URL. */
    public String getUserProfile() {
        return userProfile;
    }

    /** 1 for a VIP, 0 otherwise. */
    public int getVipStatus() {
        return vipStatus;
    }
}
