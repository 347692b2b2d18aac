/*
 * Provides DownlineNotifyWindowModule's SchedulerProvider through a single shared factory instance
 * that has no fields.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownlineNotifyWindowModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final DownlineNotifyWindowModule_ProvideSchedulerFactory INSTANCE = new DownlineNotifyWindowModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static DownlineNotifyWindowModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // The static module method makes a new SchedulerProvider on each call, so each get() here
    // yields a distinct object and the null check is never hit.
    return Preconditions.checkNotNull(
        DownlineNotifyWindowModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
