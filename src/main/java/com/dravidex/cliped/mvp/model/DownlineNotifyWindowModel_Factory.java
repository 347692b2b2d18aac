/*
 * Builds DownlineNotifyWindowModel objects for Dagger: get passes a repository manager from its
 * provider to the constructor, then assigns Gson and Application through
 * DownlineNotifyWindowModel_MembersInjector. The three providers are fixed at creation and each is
 * queried once per get. Nothing here keeps the result, so activity scoping has to come from
 * whatever holds this factory. The static helpers let callers build an instance without a factory
 * object.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownlineNotifyWindowModel_Factory implements Factory<DownlineNotifyWindowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownlineNotifyWindowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownlineNotifyWindowModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DownlineNotifyWindowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before the injector can write its fields, which fixes this order.
    DownlineNotifyWindowModel instance = new DownlineNotifyWindowModel(repositoryManagerProvider.get());
    DownlineNotifyWindowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownlineNotifyWindowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DownlineNotifyWindowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the given providers without calling them; no dependency is resolved until get runs.
    return new DownlineNotifyWindowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DownlineNotifyWindowModel newDownlineNotifyWindowModel(
      IRepositoryManager repositoryManager) {
    // Constructor only: mGson and mApplication are left unset here, unlike provideInstance.
    return new DownlineNotifyWindowModel(repositoryManager);
  }
}
