/*
 * Builds MyPublishModel instances for the injection graph. The object is constructed with the
 * repository manager, then its Gson and Application fields are filled through
 * MyPublishModel_MembersInjector. Every get() creates a new model and reads each provider once.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPublishModel_Factory implements Factory<MyPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPublishModel get() {
    // Delegates to the static builder so that get() and direct callers share one construction
    // path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyPublishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first; the field setters then assign to the finished object in the
    // order Gson, Application.
    MyPublishModel instance = new MyPublishModel(repositoryManagerProvider.get());
    MyPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no value is requested from them until get() runs.
   */
  public static MyPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPublishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model built here has null mGson and mApplication.
   */
  public static MyPublishModel newMyPublishModel(IRepositoryManager repositoryManager) {
    return new MyPublishModel(repositoryManager);
  }
}
