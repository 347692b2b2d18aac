/*
 * Fills MyPublishModel's Gson and Application fields, either from stored providers in
 * injectMembers or through static setters that take the values directly.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPublishModel_MembersInjector implements MembersInjector<MyPublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPublishModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPublishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyPublishModel instance) {
    // Both providers are read on every call, so repeated injection may assign new objects if the
    // providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-private field, possible because both classes share a package.
   */
  public static void injectMGson(MyPublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyPublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
