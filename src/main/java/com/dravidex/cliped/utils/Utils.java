package com.dravidex.cliped.utils;

import android.content.Context;

import com.dravidex.cliped.app.App;

import java.io.File;

/**
 * Cache helpers for the settings screen: clears the app's internal and external cache folders.
 */
public class Utils {

    /**
     * Deletes everything under the internal cache dir and, when present, the external one. The
     * folders themselves stay.
     */
    public static void clearAllCache() {
        Context context = App.getInstance();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDir(child);
        }
    }

    private static boolean deleteDir(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        return file.delete();
    }
}
