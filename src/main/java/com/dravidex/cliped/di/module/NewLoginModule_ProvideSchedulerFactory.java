/*
 * Supplies a SchedulerProvider from NewLoginModule's static provide method through one shared
 * factory object.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLoginModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory has no state, so create() always returns this same instance.
   */
  private static final NewLoginModule_ProvideSchedulerFactory INSTANCE = new NewLoginModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static NewLoginModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // The module creates a new SchedulerProvider on every call; this factory adds no caching.
    return Preconditions.checkNotNull(NewLoginModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
