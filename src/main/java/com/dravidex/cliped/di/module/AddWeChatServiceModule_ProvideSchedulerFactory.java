/*
 * Factory that builds a SchedulerProvider through AddWeChatServiceModule's static provideScheduler
 * and rejects null; it needs no module instance or state, so one static object is shared.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWeChatServiceModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  // Returned by create for every caller, since the factory has no fields.
  private static final AddWeChatServiceModule_ProvideSchedulerFactory INSTANCE = new AddWeChatServiceModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static AddWeChatServiceModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  // Each call makes a new SchedulerProvider, because the module method constructs one every time.
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(AddWeChatServiceModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
