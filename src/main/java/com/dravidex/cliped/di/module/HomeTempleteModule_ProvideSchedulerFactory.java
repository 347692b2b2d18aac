/*
 * Provides HomeTempleteModule's SchedulerProvider through one shared factory instance that has no
 * fields.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTempleteModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final HomeTempleteModule_ProvideSchedulerFactory INSTANCE = new HomeTempleteModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static HomeTempleteModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Every call runs the static provideScheduler again, which builds a new SchedulerProvider, so
    // this factory never returns the same object twice.
    return Preconditions.checkNotNull(
        HomeTempleteModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
