/*
 * Supplies a SchedulerProvider from SearchTagModule's static provide method through one shared
 * factory object.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTagModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory is stateless, so create() always returns this single instance.
   */
  private static final SearchTagModule_ProvideSchedulerFactory INSTANCE = new SearchTagModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static SearchTagModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Each call returns a new SchedulerProvider from the module; a null one would throw
    // NullPointerException.
    return Preconditions.checkNotNull(SearchTagModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
