// Working replacement of MVPArms' IRepositoryManager, written from the app's calls.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands out the Retrofit services and RxCache providers the models use.
 */
public interface IRepositoryManager {

    /** A Retrofit service for the interface, built once and then reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /** An RxCache provider for the interface, built once and then reused. */
    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
