// Working replacement of MVPArms' Cache, written from the app's calls.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

/**
 * A key-value cache.
 */
public interface Cache<K, V> {

    /** Stores the value and returns the one it replaces, if any. */
    @Nullable
    V put(K key, V value);
}
