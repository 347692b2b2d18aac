/*
 * Assigns the Gson and Application fields of an existing NewLoginModel. injectMembers pulls one
 * value from each Provider and passes it to the static setters, which NewLoginModel_Factory also
 * uses right after construction.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLoginModel_MembersInjector implements MembersInjector<NewLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on every call, so injecting the same instance twice replaces both
   * fields.
   */
  @Override
  public void injectMembers(NewLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The login calls read the channel name and package name from this field.
   */
  public static void injectMApplication(NewLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
