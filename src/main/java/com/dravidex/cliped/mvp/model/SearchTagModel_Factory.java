/*
 * Creates SearchTagModel objects. The constructor gets the repository manager, and then
 * SearchTagModel_MembersInjector's static setters fill Gson and Application. get() passes the
 * stored providers to provideInstance, and create() returns a factory over three providers. The
 * two fields are null between construction and the setter calls.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SearchTagModel with the repository manager, then sets Gson and Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTagModel_Factory implements Factory<SearchTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTagModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTagModel get() {
    // No caching here: every call reads the providers and constructs another SearchTagModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchTagModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the setters, since they write into the instance it returns.
    SearchTagModel instance = new SearchTagModel(repositoryManagerProvider.get());
    SearchTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the result has null Gson and Application.
  public static SearchTagModel newSearchTagModel(IRepositoryManager repositoryManager) {
    return new SearchTagModel(repositoryManager);
  }
}
