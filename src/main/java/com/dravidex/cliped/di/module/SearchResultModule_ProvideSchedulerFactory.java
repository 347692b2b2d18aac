/*
 * Supplies a SchedulerProvider from SearchResultModule's static provide method through one shared
 * factory object. Its get() and static methods all reach the same null-checked call.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    /**
     * The factory has no state, so create() always returns this same instance.
     */
    private static final SearchResultModule_ProvideSchedulerFactory INSTANCE = new SearchResultModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static SearchResultModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // The module is abstract, so only its static method is called. A null return throws
        // NullPointerException with the fixed message.
        return Preconditions.checkNotNull(SearchResultModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
