package com.dravidex.cliped.basic.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Rates the device for video export: 0 low (at most 2 GB of memory or at most 4 cores), 1 middle
 * (at most 4 GB), 2 high.
 */
public class JudgePhoneLevel {

    private static final long GB = 1024L * 1024L * 1024L;

    public static int judgeDeviceLevel(Context context) {
        long totalMem = 0;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            totalMem = info.totalMem;
        }
        int cores = Runtime.getRuntime().availableProcessors();
        if (totalMem <= 2 * GB || cores <= 4) {
            return 0;
        }
        if (totalMem <= 4 * GB) {
            return 1;
        }
        return 2;
    }
}
