/*
 * Hands out CourseSchoolModule's SchedulerProvider through a single shared factory instance.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseSchoolModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * create() returns this one object each time; the class has no fields, so sharing it carries no
   * state between users.
   */
  private static final CourseSchoolModule_ProvideSchedulerFactory INSTANCE = new CourseSchoolModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static CourseSchoolModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    // Each call runs provideScheduler again, and nothing here stores the result, so get() on its
    // own never reuses a SchedulerProvider.
    return Preconditions.checkNotNull(
        CourseSchoolModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
