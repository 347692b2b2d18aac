/*
 * Provides HomeModule's SchedulerProvider through one shared factory instance that has no fields.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final HomeModule_ProvideSchedulerFactory INSTANCE = new HomeModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static HomeModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Calls the static provideScheduler on every get(); it creates a new object, so the null check
    // never fails and nothing is reused here.
    return Preconditions.checkNotNull(HomeModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
