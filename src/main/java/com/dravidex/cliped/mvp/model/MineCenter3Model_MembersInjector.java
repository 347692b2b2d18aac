/*
 * Sets MineCenter3Model's package-private mGson and mApplication fields from their providers.
 * MineCenter3Model_Factory calls the same static setters after construction, so fields are written
 * the same way on new and existing instances.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenter3Model_MembersInjector implements MembersInjector<MineCenter3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCenter3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineCenter3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineCenter3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call draws one value per provider and overwrites the current field values.
   */
  @Override
  public void injectMembers(MineCenter3Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineCenter3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineCenter3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
