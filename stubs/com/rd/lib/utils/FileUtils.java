// Plain stand-in of the video SDK's (not rebuilt) base file helper.
package com.rd.lib.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * File checks.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** True when path names an existing file or folder. */
    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
