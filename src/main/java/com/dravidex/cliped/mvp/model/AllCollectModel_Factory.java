/*
 * Builds AllCollectModel objects for the dependency graph. get() hands its three providers to
 * provideInstance, which constructs the model with a repository manager and only then writes Gson
 * and Application. Those fields are declared in MyPublishModel, so the writes go through
 * MyPublishModel's injector. create wraps three providers in a new factory, and newAllCollectModel
 * builds a bare model.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AllCollectModel with the repository manager, then sets Gson and Application (fields of MyPublishModel).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCollectModel_Factory implements Factory<AllCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllCollectModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllCollectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each get() builds a new model and takes a new value from every provider. The constructor
    // runs first because the field setters need an existing instance.
    AllCollectModel instance = new AllCollectModel(repositoryManagerProvider.get());
    MyPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllCollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so Gson and Application stay unset until the caller sets them, for
  // example through MyPublishModel_MembersInjector.
  public static AllCollectModel newAllCollectModel(IRepositoryManager repositoryManager) {
    return new AllCollectModel(repositoryManager);
  }
}
