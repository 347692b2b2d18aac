/*
 * Assigns the Gson and Application fields of an already constructed TempleteSubModel.
 * injectMembers reads one value from each stored provider and hands it to the matching static
 * setter. TempleteSubModel_Factory also calls those setters directly after it constructs the
 * model.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempleteSubModel_MembersInjector implements MembersInjector<TempleteSubModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TempleteSubModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TempleteSubModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TempleteSubModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TempleteSubModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so the target field must stay visible within this package.
   */
  public static void injectMGson(TempleteSubModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TempleteSubModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
