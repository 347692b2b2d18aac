/*
 * Passes SchedulerProvider objects from Tool2Module.provideScheduler to Dagger through one shared
 * factory without fields. Each get() runs provideInstance and then proxyProvideScheduler, which
 * calls the module method.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Tool2Module_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final Tool2Module_ProvideSchedulerFactory INSTANCE =
      new Tool2Module_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static Tool2Module_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * Guards against a null from the module method by throwing a NullPointerException with this
   * message.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        Tool2Module.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
