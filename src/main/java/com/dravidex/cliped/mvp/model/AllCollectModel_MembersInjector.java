package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application, the fields AllCollectModel inherits from MyPublishModel.
 */
public final class AllCollectModel_MembersInjector implements MembersInjector<AllCollectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCollectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllCollectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllCollectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllCollectModel instance) {
    MyPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
