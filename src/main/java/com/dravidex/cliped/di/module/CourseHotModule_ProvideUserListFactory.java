/*
 * Factory that returns the empty CourseVideoBean list made by CourseHotModule.provideUserList and
 * rejects null; it has no state, so one static instance is reused.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseHotModule_ProvideUserListFactory implements Factory<List<CourseVideoBean>> {
  // Handed out by create for all callers, since there is nothing per-instance.
  private static final CourseHotModule_ProvideUserListFactory INSTANCE = new CourseHotModule_ProvideUserListFactory();

  @Override
  public List<CourseVideoBean> get() {
    return provideInstance();
  }

  public static List<CourseVideoBean> provideInstance() {
    return proxyProvideUserList();
  }

  public static CourseHotModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  // Each call yields a fresh, empty ArrayList.
  public static List<CourseVideoBean> proxyProvideUserList() {
    return Preconditions.checkNotNull(CourseHotModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
