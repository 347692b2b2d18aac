package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application, the fields HomeTempleteModel inherits from TempleteModel.
 */
public final class HomeTempleteModel_MembersInjector implements MembersInjector<HomeTempleteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTempleteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTempleteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTempleteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTempleteModel instance) {
    TempleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TempleteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
