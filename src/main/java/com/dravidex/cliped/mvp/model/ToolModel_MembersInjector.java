/*
 * Fills the Gson and Application fields of an existing ToolModel. injectMembers reads one value
 * from each stored provider and assigns it through a static setter. ToolModel_Factory uses the
 * same setters immediately after constructing the model.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolModel_MembersInjector implements MembersInjector<ToolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToolModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field must not become private.
   */
  public static void injectMGson(ToolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
