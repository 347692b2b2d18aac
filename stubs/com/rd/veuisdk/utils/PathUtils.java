// Plain stand-in of the video SDK's (not rebuilt) output path helper.
package com.rd.veuisdk.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.rd.veuisdk.SdkEntry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names new output files.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * A new mp4 path in dir (created if missing). A null or empty dir means the SDK's export folder:
     * {@code <customPath>/export}, else the app's external Movies folder, else the temp folder.
     */
    public static String getDstFilePath(String dir) {
        File folder = TextUtils.isEmpty(dir) ? defaultExportDir() : new File(dir);
        folder.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(folder, "VIDEO_" + stamp + ".mp4").getAbsolutePath();
    }

    private static File defaultExportDir() {
        String custom = SdkEntry.getCustomPath();
        if (!TextUtils.isEmpty(custom)) {
            return new File(custom, "export");
        }
        Context context = SdkEntry.getAppContext();
        File movies = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        return movies != null ? movies : new File(System.getProperty("java.io.tmpdir"), "export");
    }
}
