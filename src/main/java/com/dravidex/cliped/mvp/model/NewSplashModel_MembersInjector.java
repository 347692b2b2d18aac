/*
 * Sets the Gson and Application fields of an existing NewSplashModel. injectMembers takes one
 * value from each Provider and hands it to the static setters, which NewSplashModel_Factory also
 * calls straight after construction.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSplashModel_MembersInjector implements MembersInjector<NewSplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSplashModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSplashModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on every call, so reinjecting an instance replaces both fields.
   */
  @Override
  public void injectMembers(NewSplashModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * getUser needs this field; if it is null here, getUser fails when called.
   */
  public static void injectMGson(NewSplashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewSplashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
