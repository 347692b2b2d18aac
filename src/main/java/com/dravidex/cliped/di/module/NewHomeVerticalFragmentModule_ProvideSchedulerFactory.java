/*
 * Stateless factory for NewHomeVerticalFragmentModule's SchedulerProvider. create always returns
 * the shared INSTANCE, and each get calls the static provideScheduler, which creates a new
 * SchedulerProvider, then checks that it is non-null.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewHomeVerticalFragmentModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * A single eagerly built object is enough because the factory holds no dependencies.
   */
  private static final NewHomeVerticalFragmentModule_ProvideSchedulerFactory INSTANCE =
      new NewHomeVerticalFragmentModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static NewHomeVerticalFragmentModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        NewHomeVerticalFragmentModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
