/*
 * Sets the Gson and Application fields of an existing CourseHotModel. It does this either from its
 * stored providers through injectMembers, or directly through the static helpers that
 * CourseHotModel_Factory calls after construction.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHotModel_MembersInjector implements MembersInjector<CourseHotModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseHotModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseHotModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseHotModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseHotModel instance) {
    // A value is pulled from each provider on every call, so injecting the same instance twice can
    // assign different objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseHotModel instance, Gson mGson) {
    // The field is written directly, so it has to stay visible to this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseHotModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
