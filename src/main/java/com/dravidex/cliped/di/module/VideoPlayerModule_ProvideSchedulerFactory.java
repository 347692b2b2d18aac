/*
 * Passes SchedulerProvider objects from VideoPlayerModule.provideScheduler to Dagger. One
 * stateless factory is shared, and get() reaches the module method through provideInstance and
 * proxyProvideScheduler.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_ProvideSchedulerFactory
    implements Factory<SchedulerProvider> {
  private static final VideoPlayerModule_ProvideSchedulerFactory INSTANCE =
      new VideoPlayerModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  /**
   * Returning the same object is possible because the factory holds no input.
   */
  public static VideoPlayerModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        VideoPlayerModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
