// Working replacement of MVPArms' IntelligentCache, written from the app's calls.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of two parts: keys made by {@link #getKeyOfKeep(String)} are kept for good, every other
 * key lives in a least-recently-used part of bounded size.
 */
public class IntelligentCache<V> implements Cache<String, V> {

    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();
    private final LinkedHashMap<String, V> mLru;

    public IntelligentCache(final int maxSize) {
        this.mLru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    /** The key under which a value is kept for good. */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    private static boolean isKeep(String key) {
        return key != null && key.startsWith(KEY_KEEP);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return isKeep(key) ? mMap.put(key, value) : mLru.put(key, value);
    }
}
