/*
 * Builds TemGridListModel objects for the dependency graph in two steps: the constructor gets the
 * repository manager, then TemGridListModel_MembersInjector's static setters fill the Gson and
 * Application fields. The factory keeps the three providers and reads each of them again on every
 * get(). Whether instances share their dependencies therefore depends on the providers passed to
 * create.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TemGridListModel with the repository manager, then sets Gson and Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemGridListModel_Factory implements Factory<TemGridListModel> {
  // Read once for each model built, to supply the constructor argument.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TemGridListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TemGridListModel get() {
    // Each call builds a new TemGridListModel, because this factory never keeps an instance of its
    // own.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TemGridListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, because fields can only be set on an existing object. The
    // model's constructor therefore runs before mGson and mApplication are assigned.
    TemGridListModel instance = new TemGridListModel(repositoryManagerProvider.get());
    TemGridListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TemGridListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TemGridListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TemGridListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model from the repository manager alone. Neither mGson nor mApplication is assigned
  // here.
  public static TemGridListModel newTemGridListModel(IRepositoryManager repositoryManager) {
    return new TemGridListModel(repositoryManager);
  }
}
