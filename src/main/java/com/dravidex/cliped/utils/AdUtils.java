package com.dravidex.cliped.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Ad helpers: fetches an ad's image or video into a local file, and builds the intent that opens
 * an ad's target (jumpType 1 = an H5 page in WebViewActivity, 2 = an Android link).
 */
public class AdUtils {

    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Downloads url to path on an io thread and runs onDone there once the whole file is in place.
     * The file is written to a temporary name first, so a half-written download never replaces a
     * complete ad. A failure leaves the old file and does not run onDone.
     */
    public static void downloadAd(String url, String path, Runnable onDone) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            File target = new File(path);
            File temp = new File(path + ".tmp");
            Request request = new Request.Builder().url(url).build();
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Timber.e("ad download failed: %s", response.code());
                    return;
                }
                File dir = target.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (target.exists()) {
                    target.delete();
                }
                if (!temp.renameTo(target)) {
                    Timber.e("ad download: cannot move %s", temp);
                    return;
                }
            } catch (Exception e) {
                Timber.e(e, "ad download failed");
                temp.delete();
                return;
            }
            if (onDone != null) {
                onDone.run();
            }
        });
    }

    /**
     * The intent that opens an ad's target, or null when there is no url, the jump type is
     * unknown, or no activity can handle the Android link.
     */
    public static Intent goToAdDetail(Context context, int jumpType, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        if (jumpType == 1) {
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_URL", url);
            intent.putExtras(bundle);
            return intent;
        } else if (jumpType == 2) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return null;
            }
            return intent;
        }
        return null;
    }
}
