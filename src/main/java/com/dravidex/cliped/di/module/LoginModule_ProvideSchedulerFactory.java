/*
 * Provides LoginModule's SchedulerProvider through one shared factory instance that has no fields.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final LoginModule_ProvideSchedulerFactory INSTANCE = new LoginModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static LoginModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Calls the static provideScheduler on every get(); it always builds a new object, so the null
    // check never fails.
    return Preconditions.checkNotNull(LoginModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
