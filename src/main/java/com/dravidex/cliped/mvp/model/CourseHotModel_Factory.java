/*
 * Builds CourseHotModel objects for Dagger: each get call takes a repository manager from its
 * provider, passes it to the constructor, then sets the Gson and Application fields through
 * CourseHotModel_MembersInjector. The three providers are kept for the factory's lifetime. Nothing
 * here caches the result, so any scoping must come from whatever wraps this factory.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseHotModel_Factory implements Factory<CourseHotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseHotModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseHotModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CourseHotModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and field injection follows, because the two fields can only be
    // assigned once the instance exists.
    CourseHotModel instance = new CourseHotModel(repositoryManagerProvider.get());
    CourseHotModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseHotModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseHotModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseHotModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only runs the constructor. Unlike provideInstance, it does not set mGson or mApplication,
   * so a caller using it must inject them separately.
   */
  public static CourseHotModel newCourseHotModel(IRepositoryManager repositoryManager) {
    return new CourseHotModel(repositoryManager);
  }
}
