/*
 * Supplies SchedulerProvider objects to Dagger from UserModule.provideScheduler. The factory needs
 * no input, so one shared object is returned by create, and every get() asks the module method
 * again.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSchedulerFactory
    implements Factory<SchedulerProvider> {
  private static final UserModule_ProvideSchedulerFactory INSTANCE =
      new UserModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static UserModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * A null from the module becomes a NullPointerException with this message.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        UserModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
