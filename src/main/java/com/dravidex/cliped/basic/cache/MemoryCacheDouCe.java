package com.dravidex.cliped.basic.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide key/value store in memory (the current user under "user", the settings under
 * "settings", the review switch under "pretend_int", ...). Everything is static and safe to use
 * from any thread; the contents are lost when the process ends.
 */
public class MemoryCacheDouCe {

    private static final MemoryCacheDouCe INSTANCE = new MemoryCacheDouCe();

    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private MemoryCacheDouCe() {
    }

    public static MemoryCacheDouCe getInstance() {
        return INSTANCE;
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public static void put(String key, Object value) {
        if (value == null) {
            CACHE.remove(key);
        } else {
            CACHE.put(key, value);
        }
    }

    public static Object getObject(String key) {
        return CACHE.get(key);
    }

    /**
     * The value under key if it is of the given type, else null.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        Object value = CACHE.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public static void remove(String key) {
        CACHE.remove(key);
    }
}
