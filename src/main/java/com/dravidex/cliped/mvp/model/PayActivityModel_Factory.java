/*
 * Builds a PayActivityModel in two steps: the constructor takes the repository manager, then the
 * static setters of PayActivityModel_MembersInjector fill the Gson and Application fields. get()
 * hands the three stored providers to provideInstance, and create() is the static way to make the
 * factory. The order matters, because field injection needs a live instance; until it runs, mGson
 * and mApplication are null.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates PayActivityModel with the repository manager, then sets Gson and Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayActivityModel_Factory implements Factory<PayActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayActivityModel get() {
    // Each call reads all three providers again and returns a new model; whether callers share one
    // instance depends on whatever wraps this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PayActivityModel instance = new PayActivityModel(repositoryManagerProvider.get());
    PayActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only, so the returned model has no Gson or Application set.
  public static PayActivityModel newPayActivityModel(IRepositoryManager repositoryManager) {
    return new PayActivityModel(repositoryManager);
  }
}
