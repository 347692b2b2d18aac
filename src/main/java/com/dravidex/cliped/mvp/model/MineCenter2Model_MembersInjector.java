/*
 * Assigns MineCenter2Model's package-private mGson and mApplication fields from providers.
 * MineCenter2Model_Factory calls the same static setters after construction, so both injection
 * paths write the fields identically.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenter2Model_MembersInjector implements MembersInjector<MineCenter2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCenter2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineCenter2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineCenter2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call and replaces any earlier values.
   */
  @Override
  public void injectMembers(MineCenter2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineCenter2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineCenter2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
