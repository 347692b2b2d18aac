package com.dravidex.cliped.app.rdsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AlbumActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.DialogActivity;
import com.rd.veuisdk.callback.ISdkCallBack;

/**
 * The video SDK's callback. Login and VIP state come from the user the app has cached in memory
 * (key "user"), so {@code SdkEntry.isLogin()/isVip()} follow the app's login. When the SDK asks
 * for the app's album or trim mode, it opens {@link AlbumActivity} or {@link DialogActivity};
 * a VIP request opens the purchase page, or the login page for a logged-out user.
 */
public class SdkHandler {

    /** vipStatus of a VIP user. */
    private static final int VIP_STATUS_VIP = 1;

    private final ISdkCallBack callBack = new ISdkCallBack() {
        @Override
        public boolean isLogin() {
            return cachedUser() != null;
        }

        @Override
        public boolean isVip() {
            UserInfo user = cachedUser();
            return user != null && user.getVipStatus() == VIP_STATUS_VIP;
        }

        @Override
        public void onTurnVip(Context context) {
            start(context, new Intent(context, isLogin() ? PayActivity.class : ReLoginActivity.class));
        }

        @Override
        public void onSelectMedia(Context context, int mediaType) {
            Uri collection = mediaType == MEDIA_IMAGE
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Intent intent = new Intent(context, AlbumActivity.class);
            intent.setData(collection);
            start(context, intent);
        }

        @Override
        public void onChooseTrimMode(Context context) {
            start(context, new Intent(context, DialogActivity.class));
        }
    };

    public ISdkCallBack getCallBack() {
        return callBack;
    }

    /** The cached user when it holds a session key, else null. */
    private static UserInfo cachedUser() {
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (user == null || TextUtils.isEmpty(user.getUserKey())) {
            return null;
        }
        return user;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
