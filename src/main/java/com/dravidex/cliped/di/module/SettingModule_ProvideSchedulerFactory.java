/*
 * Supplies a SchedulerProvider from SettingModule's static provide method through one shared
 * factory object.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory holds no fields, so create() always returns this instance.
   */
  private static final SettingModule_ProvideSchedulerFactory INSTANCE = new SettingModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static SettingModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // The module creates a new SchedulerProvider per call; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(SettingModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
