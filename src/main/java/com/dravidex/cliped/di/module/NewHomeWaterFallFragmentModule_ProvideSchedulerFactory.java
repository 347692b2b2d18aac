/*
 * Supplies a SchedulerProvider from the module's static provide method, through one shared factory
 * object. Its get() and static methods all end in the null-checked proxy call.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewHomeWaterFallFragmentModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory has no fields, so create() always returns this single instance.
   */
  private static final NewHomeWaterFallFragmentModule_ProvideSchedulerFactory INSTANCE = new NewHomeWaterFallFragmentModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static NewHomeWaterFallFragmentModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // The provide method is static, so no module object is needed. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(NewHomeWaterFallFragmentModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
