/*
 * Builds CourseSchoolModel objects for Dagger: get draws a repository manager from its provider
 * for the constructor, then fills the Gson and Application fields through
 * CourseSchoolModel_MembersInjector. The three providers are stored at creation and queried on
 * every call. Results are not cached here, so each get yields a new model unless a scoping wrapper
 * holds one.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSchoolModel_Factory implements Factory<CourseSchoolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseSchoolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseSchoolModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CourseSchoolModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construct first, inject second: the field setters write into the instance this line creates.
    CourseSchoolModel instance = new CourseSchoolModel(repositoryManagerProvider.get());
    CourseSchoolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseSchoolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseSchoolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseSchoolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain unset unless a members injector is
   * applied afterwards.
   */
  public static CourseSchoolModel newCourseSchoolModel(IRepositoryManager repositoryManager) {
    return new CourseSchoolModel(repositoryManager);
  }
}
