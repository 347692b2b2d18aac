/*
 * Supplies a SchedulerProvider from ReLoginModule's static provide method through one shared
 * factory object.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReLoginModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory has no fields, so create() always returns this instance.
   */
  private static final ReLoginModule_ProvideSchedulerFactory INSTANCE = new ReLoginModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static ReLoginModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // The module is abstract, so only this static call is possible. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(ReLoginModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
