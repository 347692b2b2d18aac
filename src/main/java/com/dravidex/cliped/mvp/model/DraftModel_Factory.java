/*
 * Builds DraftModel objects for Dagger: get draws a repository manager for the constructor, then
 * sets Gson and Application through DraftModel_MembersInjector. The providers are stored once and
 * queried on every call. Nothing is cached here, so each get returns a new model unless a scoping
 * wrapper keeps one.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftModel_Factory implements Factory<DraftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DraftModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DraftModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection because the setters write into this new instance.
    DraftModel instance = new DraftModel(repositoryManagerProvider.get());
    DraftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DraftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DraftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs; the two fields stay unset until a members injector is applied.
   */
  public static DraftModel newDraftModel(IRepositoryManager repositoryManager) {
    return new DraftModel(repositoryManager);
  }
}
