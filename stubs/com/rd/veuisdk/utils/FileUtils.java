// Plain stand-in of the video SDK's (not rebuilt) file helpers.
package com.rd.veuisdk.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small text-file helpers. Failures are reported by the return value, never thrown.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** True when path names an existing file or folder. */
    public static boolean isExist(String path) {
        return com.rd.lib.utils.FileUtils.isExist(path);
    }

    /** The whole file as UTF-8 text, or null when it cannot be read. */
    public static String readTxtFile(String path) {
        if (!isExist(path)) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Replaces the file's content with text (UTF-8), creating folders; false on failure. */
    public static boolean writeText2File(String text, String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            Files.write(file.toPath(), (text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
