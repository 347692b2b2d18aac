/*
 * Builds MineCenterModel instances for the injection graph. Each get() calls the constructor with
 * the repository manager from its provider, then sets the Gson and Application fields through
 * MineCenterModel_MembersInjector. Nothing is held between calls, so every get() yields a new
 * object and reads each provider once.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCenterModel_Factory implements Factory<MineCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first, so the two field assignments below act on a fully
    // constructed object whose base class already holds the repository manager.
    MineCenterModel instance = new MineCenterModel(repositoryManagerProvider.get());
    MineCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is read until get() or provideInstance runs.
   */
  public static MineCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null until something injects them.
   */
  public static MineCenterModel newMineCenterModel(IRepositoryManager repositoryManager) {
    return new MineCenterModel(repositoryManager);
  }
}
