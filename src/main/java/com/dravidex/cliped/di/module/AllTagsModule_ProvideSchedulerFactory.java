/*
 * Factory that builds a SchedulerProvider through AllTagsModule.provideScheduler and rejects null;
 * it has no state, so one static object serves all callers.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllTagsModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  // Stateless, so create returns this one instance every time.
  private static final AllTagsModule_ProvideSchedulerFactory INSTANCE = new AllTagsModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static AllTagsModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  // Each call constructs a new SchedulerProvider; a null result throws NullPointerException.
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(AllTagsModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
