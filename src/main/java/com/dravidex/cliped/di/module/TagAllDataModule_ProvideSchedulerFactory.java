/*
 * Supplies SchedulerProvider objects to Dagger by calling TagAllDataModule.provideScheduler. The
 * get, provideInstance and proxyProvideScheduler methods form a chain that ends in that call, and
 * nothing is cached, so each get() asks the module again.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagAllDataModule_ProvideSchedulerFactory
    implements Factory<SchedulerProvider> {
  /**
   * One shared object is enough because the factory has no fields.
   */
  private static final TagAllDataModule_ProvideSchedulerFactory INSTANCE =
      new TagAllDataModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static TagAllDataModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        TagAllDataModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
