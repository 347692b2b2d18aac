// Working replacement of MVPArms' IntelligentCache, written from the app's calls.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's extras cache. Keys made by {@link #getKeyOfKeep(String)} mark values kept for good;
 * nothing here evicts, so every value stays.
 */
public class IntelligentCache<V> implements Cache<String, V> {

    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();

    /** The key under which a value is kept for good. */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return mMap.put(key, value);
    }
}
