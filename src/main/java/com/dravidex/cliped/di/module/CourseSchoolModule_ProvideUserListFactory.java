/*
 * Provides the List<SchoolSection> from CourseSchoolModule.provideUserList through one shared
 * factory instance that has no fields.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.model.entity.SchoolSection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseSchoolModule_ProvideUserListFactory implements Factory<List<SchoolSection>> {
  private static final CourseSchoolModule_ProvideUserListFactory INSTANCE = new CourseSchoolModule_ProvideUserListFactory();

  @Override
  public List<SchoolSection> get() {
    return provideInstance();
  }

  public static List<SchoolSection> provideInstance() {
    return proxyProvideUserList();
  }

  public static CourseSchoolModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<SchoolSection> proxyProvideUserList() {
    // Since checkNotNull throws on null, the module must return an empty list, not null, when
    // there are no sections.
    return Preconditions.checkNotNull(
        CourseSchoolModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
