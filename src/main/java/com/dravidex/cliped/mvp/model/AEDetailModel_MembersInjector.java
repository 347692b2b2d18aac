/*
 * Sets the Gson and Application fields on an AEDetailModel that already exists. The static setters
 * write the package-visible fields directly, which works only because this class shares the
 * model's package.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing AEDetailModel.
 */
public final class AEDetailModel_MembersInjector implements MembersInjector<AEDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AEDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AEDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AEDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AEDetailModel instance) {
    // Each call pulls fresh values from both providers and overwrites what the fields held,
    // including the nulls that AEDetailModel.onDestroy() leaves.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AEDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AEDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
