/*
 * Creates TempleteSubModel objects from providers for the repository manager, Gson and
 * Application. get() delegates to provideInstance, which constructs the model with the repository
 * manager and then sets mGson and mApplication through TempleteSubModel_MembersInjector. The
 * setters must run after the constructor because those fields are only filled by field injection.
 * Every call to get() produces a fresh instance.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempleteSubModel_Factory implements Factory<TempleteSubModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TempleteSubModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TempleteSubModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider's get() is called exactly once per build, in the order repository manager, Gson,
   * Application. A provider that throws aborts the build before the model is returned.
   */
  public static TempleteSubModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TempleteSubModel instance = new TempleteSubModel(repositoryManagerProvider.get());
    TempleteSubModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TempleteSubModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TempleteSubModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TempleteSubModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so getUser on the result would hit a null mGson unless both fields are
   * set afterwards.
   */
  public static TempleteSubModel newTempleteSubModel(IRepositoryManager repositoryManager) {
    return new TempleteSubModel(repositoryManager);
  }
}
