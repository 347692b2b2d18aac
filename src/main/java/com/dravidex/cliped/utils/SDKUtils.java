package com.dravidex.cliped.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.dravidex.cliped.basic.network.NetWatchdog;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Helpers around the video SDK's output: gallery registration of exported or downloaded videos,
 * draft covers and dates, playback of a result, and a network check.
 */
public class SDKUtils {

    private SDKUtils() {
    }

    /**
     * Registers a finished video (export or download) with the media store so the gallery shows
     * it. A missing file or context is skipped. Safe to call from any thread.
     */
    public static void onVideoExport(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path) || !new File(path).isFile()) {
            Timber.w("onVideoExport: no video at %s", path);
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path},
                new String[]{"video/mp4"}, null);
    }

    /** Shows a local cover image file. */
    public static void setCover(SimpleDraweeView view, String path) {
        if (view == null || TextUtils.isEmpty(path)) {
            return;
        }
        view.setImageURI(Uri.fromFile(new File(path)));
    }

    /** A time in ms as "yyyy-MM-dd HH:mm". */
    public static String getDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Opens the app's player for a local video. */
    public static void onPlayVideo(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.ACTION_PATH, path);
        context.startActivity(intent);
    }

    /** True when a network connection is up. */
    public static boolean isNetworkOk(Context context) {
        return context != null && NetWatchdog.hasNet(context);
    }
}
