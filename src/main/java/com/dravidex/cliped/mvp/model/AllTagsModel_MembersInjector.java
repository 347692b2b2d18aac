/*
 * Fills the two injected fields of an existing AllTagsModel. injectMembers takes one value from
 * each stored provider, and the static setters are the same ones AllTagsModel_Factory calls right
 * after it constructs a model.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing AllTagsModel.
 */
public final class AllTagsModel_MembersInjector implements MembersInjector<AllTagsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllTagsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllTagsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllTagsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllTagsModel instance) {
    // Gson is written first, then Application. Calling this again replaces both fields with fresh
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllTagsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllTagsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
