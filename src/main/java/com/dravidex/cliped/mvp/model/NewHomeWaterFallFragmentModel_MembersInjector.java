/*
 * Fills the Gson and Application fields of an existing NewHomeWaterFallFragmentModel.
 * injectMembers reads both Providers and hands the values to the static setters, which
 * NewHomeWaterFallFragmentModel_Factory also calls directly after construction.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeWaterFallFragmentModel_MembersInjector implements MembersInjector<NewHomeWaterFallFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewHomeWaterFallFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewHomeWaterFallFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewHomeWaterFallFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Both are read from their providers on every call, so
   * reinjecting an instance replaces both fields.
   */
  @Override
  public void injectMembers(NewHomeWaterFallFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(NewHomeWaterFallFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewHomeWaterFallFragmentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
