/*
 * Builds AllTagsModel objects for the dependency graph. get() passes the three stored providers to
 * provideInstance, which constructs the model with the repository manager and then writes Gson and
 * Application through AllTagsModel_MembersInjector's static setters. create is the static entry
 * point that wraps the providers, and newAllTagsModel builds a model without those two fields.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AllTagsModel with the repository manager, then sets Gson and Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllTagsModel_Factory implements Factory<AllTagsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllTagsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllTagsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllTagsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must finish before the two setters can write into the instance. Each get()
    // yields a new model and takes a new value from each of the three providers.
    AllTagsModel instance = new AllTagsModel(repositoryManagerProvider.get());
    AllTagsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllTagsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllTagsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllTagsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the repository manager is set. mGson and mApplication stay null until something injects
  // them.
  public static AllTagsModel newAllTagsModel(IRepositoryManager repositoryManager) {
    return new AllTagsModel(repositoryManager);
  }
}
