/*
 * Supplies a SchedulerProvider from SearchModule's static provide method through one shared
 * factory object.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory is stateless, so create() always returns this single object.
   */
  private static final SearchModule_ProvideSchedulerFactory INSTANCE = new SearchModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static SearchModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Each call reaches the module, which creates a new SchedulerProvider; a null result would
    // throw.
    return Preconditions.checkNotNull(SearchModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
