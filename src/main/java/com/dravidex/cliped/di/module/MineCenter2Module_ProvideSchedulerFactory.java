/*
 * Provides MineCenter2Module's SchedulerProvider through one shared factory instance that has no
 * fields.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCenter2Module_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final MineCenter2Module_ProvideSchedulerFactory INSTANCE = new MineCenter2Module_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MineCenter2Module_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Calls the static provideScheduler on every get(), which creates a new SchedulerProvider each
    // time, so the null check never fails.
    return Preconditions.checkNotNull(MineCenter2Module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
