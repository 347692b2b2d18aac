/*
 * Builds MyReleaseModel instances for the injection graph. It constructs the model with the
 * repository manager, then sets its Gson and Application fields through
 * MyReleaseModel_MembersInjector. A new model is made on each get().
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReleaseModel_Factory implements Factory<MyReleaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyReleaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyReleaseModel get() {
    // Shares one construction path with direct callers of provideInstance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyReleaseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the field assignments, which read one value from each provider.
    MyReleaseModel instance = new MyReleaseModel(repositoryManagerProvider.get());
    MyReleaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyReleaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyReleaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyReleaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; mGson and mApplication remain null.
   */
  public static MyReleaseModel newMyReleaseModel(IRepositoryManager repositoryManager) {
    return new MyReleaseModel(repositoryManager);
  }
}
