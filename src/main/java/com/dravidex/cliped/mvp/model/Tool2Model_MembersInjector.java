/*
 * Sets the Gson and Application fields of an existing Tool2Model. injectMembers takes one value
 * from each stored provider and passes it to the matching static setter. Tool2Model_Factory calls
 * those same setters straight after construction.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tool2Model_MembersInjector implements MembersInjector<Tool2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Tool2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Tool2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Tool2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Tool2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which requires the injector to share Tool2Model's
   * package.
   */
  public static void injectMGson(Tool2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Tool2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
