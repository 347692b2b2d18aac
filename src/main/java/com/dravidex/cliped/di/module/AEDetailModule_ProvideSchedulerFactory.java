/*
 * Factory that yields a SchedulerProvider by calling AEDetailModule.provideScheduler and rejecting
 * a null result; it holds no state, so one shared instance serves every caller.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AEDetailModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  // Stateless, so create hands out this single instance.
  private static final AEDetailModule_ProvideSchedulerFactory INSTANCE = new AEDetailModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static AEDetailModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  // Fails with a NullPointerException if provideScheduler ever returns null.
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(AEDetailModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
