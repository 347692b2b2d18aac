/*
 * Stateless factory for MineCenterModule's SchedulerProvider. create always returns the single
 * shared INSTANCE, and each get delegates to the static module method and checks that the result
 * is non-null.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCenterModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * One shared object is enough because the factory has no inputs to hold.
   */
  private static final MineCenterModule_ProvideSchedulerFactory INSTANCE = new MineCenterModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MineCenterModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        MineCenterModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
