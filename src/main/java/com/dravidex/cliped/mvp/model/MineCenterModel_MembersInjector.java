/*
 * Assigns MineCenterModel's injected Gson and Application fields. This happens either from the
 * stored providers through injectMembers, or directly through the static setters that the factory
 * calls after construction.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenterModel_MembersInjector implements MembersInjector<MineCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineCenterModel instance) {
    // Each call reads both providers anew, so whether two models share one Gson or Application
    // depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles because this class sits in the same
   * package as MineCenterModel.
   */
  public static void injectMGson(MineCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
