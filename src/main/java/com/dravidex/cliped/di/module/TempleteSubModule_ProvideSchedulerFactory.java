/*
 * Supplies SchedulerProvider objects to Dagger from TempleteSubModule.provideScheduler. Because
 * the factory holds no state, create always returns the same object, and get() calls the module
 * method each time.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TempleteSubModule_ProvideSchedulerFactory
    implements Factory<SchedulerProvider> {
  private static final TempleteSubModule_ProvideSchedulerFactory INSTANCE =
      new TempleteSubModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static TempleteSubModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * A null result from the module method becomes a NullPointerException with this message.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        TempleteSubModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
