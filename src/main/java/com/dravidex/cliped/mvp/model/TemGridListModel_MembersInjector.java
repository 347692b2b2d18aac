/*
 * Fills the Gson and Application fields of a TemGridListModel that already exists. injectMembers
 * pulls one value from each provider, and the two static setters let a caller assign values it has
 * already obtained, as the factory does.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing TemGridListModel.
 */
public final class TemGridListModel_MembersInjector implements MembersInjector<TemGridListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemGridListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TemGridListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemGridListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Each call takes fresh values from the providers and overwrites
   * whatever the fields held before.
   */
  @Override
  public void injectMembers(TemGridListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. A null argument is stored as it is.
   */
  public static void injectMGson(TemGridListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TemGridListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
