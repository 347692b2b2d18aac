/*
 * Provides MainModule's SchedulerProvider through one shared factory instance that has no fields.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final MainModule_ProvideSchedulerFactory INSTANCE = new MainModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MainModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Calls the static provideScheduler on every get(), which creates a new SchedulerProvider each
    // time, so the null check never fails.
    return Preconditions.checkNotNull(MainModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
