package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application, the fields ReLoginModel inherits from NewLoginModel.
 */
public final class ReLoginModel_MembersInjector implements MembersInjector<ReLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReLoginModel instance) {
    NewLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
