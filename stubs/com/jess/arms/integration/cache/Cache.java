// Working replacement of MVPArms' Cache, written from the app's calls.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

/**
 * A key-value cache.
 */
public interface Cache<K, V> {

    /** Makes caches with String keys; handed out by the AppComponent. */
    interface Factory {
        <V> Cache<String, V> build(int maxSize);
    }

    int size();

    @Nullable
    V get(K key);

    /** Stores the value and returns the one it replaces, if any. */
    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    void clear();
}
