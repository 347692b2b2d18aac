/*
 * Stateless factory for MyPublishModule's SchedulerProvider. create always returns the shared
 * INSTANCE, and each get calls the static provideScheduler, which makes a new SchedulerProvider,
 * then checks that it is non-null.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPublishModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * A single instance is enough because the factory holds no dependencies.
   */
  private static final MyPublishModule_ProvideSchedulerFactory INSTANCE = new MyPublishModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MyPublishModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        MyPublishModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
