/*
 * Sets the Gson and Application fields on a PayActivityModel that already exists. injectMembers
 * reads each provider once per call and passes the values to the two static setters, which the
 * factory also calls directly.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing PayActivityModel.
 */
public final class PayActivityModel_MembersInjector implements MembersInjector<PayActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must stay visible to this package; the value is stored as
   * given, null included.
   */
  public static void injectMGson(PayActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment as injectMGson, for mApplication.
   */
  public static void injectMApplication(PayActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
