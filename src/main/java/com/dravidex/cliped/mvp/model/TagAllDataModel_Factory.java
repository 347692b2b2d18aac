/*
 * Builds TagAllDataModel instances. The repository manager goes to the constructor, then
 * HomeModel_MembersInjector's setters assign Gson and Application, since TagAllDataModel declares
 * no fields and is passed to them as a HomeModel. get() forwards the stored providers to
 * provideInstance, and create() makes the factory.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TagAllDataModel with the repository manager, then sets Gson and Application (fields of HomeModel).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagAllDataModel_Factory implements Factory<TagAllDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TagAllDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TagAllDataModel get() {
    // Re-reads the providers on each call, so every get() returns a separate model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TagAllDataModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the setters need the instance to write into.
    TagAllDataModel instance = new TagAllDataModel(repositoryManagerProvider.get());
    HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TagAllDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TagAllDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, so the HomeModel fields for Gson and Application stay null.
  public static TagAllDataModel newTagAllDataModel(IRepositoryManager repositoryManager) {
    return new TagAllDataModel(repositoryManager);
  }
}
