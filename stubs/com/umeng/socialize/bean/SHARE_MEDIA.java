// Plain stand-in of Umeng share's (not rebuilt) platform list.
package com.umeng.socialize.bean;

/**
 * Share and sign-in platforms, each with its platform name.
 */
public enum SHARE_MEDIA {
    WEIXIN("wxsession"),
    WEIXIN_CIRCLE("wxtimeline"),
    QQ("qq"),
    QZONE("qzone");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
