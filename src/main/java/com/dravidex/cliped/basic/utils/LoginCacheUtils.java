package com.dravidex.cliped.basic.utils;

import android.content.Context;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;

/**
 * Keeps the signed-in user where the rest of the app looks for it: the memory cache ("user") and
 * the preferences ("user_info", "user_key", "user_vip_status"). A null user signs out, clearing
 * all of them.
 */
public class LoginCacheUtils {

    public static void cacheUserInfo(UserInfo userInfo, Context context) {
        if (userInfo == null) {
            MemoryCacheDouCe.remove("user");
            SPUtils.saveObj(context, "user_info", null);
            SPUtils.putValue(context, "user_key", "");
            SPUtils.putIntValue(context, "user_vip_status", 0);
            return;
        }
        MemoryCacheDouCe.put("user", userInfo);
        SPUtils.saveObj(context, "user_info", userInfo);
        SPUtils.putValue(context, "user_key", userInfo.getUserKey());
        SPUtils.putIntValue(context, "user_vip_status", userInfo.getVipStatus());
    }
}
