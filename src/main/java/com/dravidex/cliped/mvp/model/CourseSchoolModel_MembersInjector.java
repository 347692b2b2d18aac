/*
 * Fills the Gson and Application fields of a CourseSchoolModel, either from stored providers
 * through injectMembers or directly through the static helpers that CourseSchoolModel_Factory
 * calls after construction.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSchoolModel_MembersInjector implements MembersInjector<CourseSchoolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseSchoolModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseSchoolModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseSchoolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseSchoolModel instance) {
    // Both providers are queried on each call, so injecting an instance twice can replace its
    // fields with new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseSchoolModel instance, Gson mGson) {
    // Writes the field directly, so it must stay visible to this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseSchoolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
