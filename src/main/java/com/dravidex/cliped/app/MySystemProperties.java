package com.dravidex.cliped.app;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (e.g. "dalvik.vm.heapgrowthlimit") through the hidden
 * android.os.SystemProperties; an unknown key or a failed lookup gives "".
 */
public class MySystemProperties {

    public static String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
