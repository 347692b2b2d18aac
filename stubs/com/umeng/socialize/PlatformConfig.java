// Plain stand-in of Umeng share's (not rebuilt) platform key registry.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps the app id/key each platform was configured with.
 */
public final class PlatformConfig {

    private static final Map<SHARE_MEDIA, String[]> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        put(new String[]{appId, appSecret}, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        put(new String[]{appKey, appSecret, redirectUrl}, SHARE_MEDIA.SINA);
    }

    public static void setQQZone(String appId, String appKey) {
        put(new String[]{appId, appKey}, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }

    public static void setDing(String appId) {
        put(new String[]{appId}, SHARE_MEDIA.DINGTALK);
    }

    /** The values the platform was configured with (id first), or null. */
    public static synchronized String[] getConfig(SHARE_MEDIA platform) {
        String[] values = CONFIGS.get(platform);
        return values == null ? null : values.clone();
    }

    private static synchronized void put(String[] values, SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA platform : platforms) {
            CONFIGS.put(platform, values);
        }
    }
}
