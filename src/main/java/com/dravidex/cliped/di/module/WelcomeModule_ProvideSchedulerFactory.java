/*
 * Supplies SchedulerProvider objects to Dagger by calling WelcomeModule.provideScheduler. One
 * stateless factory is shared, and each get() goes through provideInstance and
 * proxyProvideScheduler to reach the module method.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideSchedulerFactory
    implements Factory<SchedulerProvider> {
  private static final WelcomeModule_ProvideSchedulerFactory INSTANCE =
      new WelcomeModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  /**
   * Any caller receives the one shared object, because the factory takes no input.
   */
  public static WelcomeModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with this message.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        WelcomeModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
