// Plain stand-in of Umeng share's (not rebuilt) service; no share or sign-in client exists here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

/**
 * Share and sign-in service. No platform client is installed here: sign-in requests end in
 * {@code onError} on the main thread; there is never a pending request for
 * {@link #onActivityResult} to complete.
 */
public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Asks the platform client for the user's profile; without a client it fails. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_GET_PROFILE, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no request is ever pending
    }

    public void release() {
        // nothing is held
    }

    private static void fail(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(platform, action, new IllegalStateException(notInstalledMessage(platform))));
    }

    static String notInstalledMessage(SHARE_MEDIA platform) {
        return "no " + (platform == null ? "share" : platform.getName()) + " client installed";
    }
}
