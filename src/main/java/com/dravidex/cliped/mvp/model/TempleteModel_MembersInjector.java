/*
 * Fills the two package-visible injected fields of an existing TempleteModel. injectMembers
 * fetches one Gson and one Application from the stored providers and assigns them. The static
 * setters let TempleteModel_Factory make the same assignments right after construction without
 * creating an injector.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempleteModel_MembersInjector implements MembersInjector<TempleteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TempleteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TempleteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TempleteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TempleteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which is why TempleteModel's injected fields cannot be private.
   */
  public static void injectMGson(TempleteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TempleteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
