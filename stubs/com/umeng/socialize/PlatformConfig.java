// Plain stand-in of Umeng share's (not rebuilt) platform key registry.
package com.umeng.socialize;

/**
 * Takes the app id/key of each platform. No platform client exists here to use them, so they are
 * not kept.
 */
public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setDing(String appId) {
    }
}
