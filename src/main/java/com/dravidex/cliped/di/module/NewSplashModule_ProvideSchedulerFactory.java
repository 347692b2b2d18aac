/*
 * Supplies a SchedulerProvider from NewSplashModule's static provide method through one shared
 * factory object.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSplashModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory holds no state, so create() always returns this same instance.
   */
  private static final NewSplashModule_ProvideSchedulerFactory INSTANCE = new NewSplashModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static NewSplashModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // The module makes a new SchedulerProvider per call, and nothing here caches it.
    return Preconditions.checkNotNull(NewSplashModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
