/*
 * Writes a Gson and an Application into the package-visible fields of an AddWeChatServiceModel
 * that already exists. An instance holds two providers and takes one value from each on every
 * injectMembers call. The static setters let a factory or another injector set a field directly
 * with a value it already holds.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing AddWeChatServiceModel.
 */
public final class AddWeChatServiceModel_MembersInjector implements MembersInjector<AddWeChatServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWeChatServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddWeChatServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWeChatServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddWeChatServiceModel instance) {
    // Gson is set before Application, and each call asks the providers again, so a second
    // injectMembers on the same model overwrites both fields with whatever the providers return
    // then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddWeChatServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddWeChatServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
