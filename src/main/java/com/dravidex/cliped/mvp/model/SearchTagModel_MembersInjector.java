/*
 * Sets Gson and Application on an already constructed SearchTagModel. Each injectMembers call
 * pulls one value per provider and passes it to the static setter that the factory also uses.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing SearchTagModel.
 */
public final class SearchTagModel_MembersInjector implements MembersInjector<SearchTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTagModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchTagModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchTagModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument straight into the package-visible field without any check, null included.
   */
  public static void injectMGson(SearchTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same as injectMGson, but for mApplication.
   */
  public static void injectMApplication(SearchTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
