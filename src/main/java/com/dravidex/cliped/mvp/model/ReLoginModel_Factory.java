/*
 * Builds a ReLoginModel by constructor injection with the repository manager, then sets Gson and
 * Application. The setters come from NewLoginModel_MembersInjector because ReLoginModel declares
 * no fields of its own, and the instance is passed to them as its superclass type. get() hands the
 * stored providers to provideInstance, and create() makes the factory from three providers.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ReLoginModel with the repository manager, then sets Gson and Application (fields of NewLoginModel).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReLoginModel_Factory implements Factory<ReLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReLoginModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReLoginModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the field setters. The providers are read once per built
    // instance, so each get() yields a new model.
    ReLoginModel instance = new ReLoginModel(repositoryManagerProvider.get());
    NewLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null. wxLogin reads mApplication, so a model built this way
  // needs that field set before that call.
  public static ReLoginModel newReLoginModel(IRepositoryManager repositoryManager) {
    return new ReLoginModel(repositoryManager);
  }
}
