/*
 * Creates AEDetailModel objects. get() builds a new instance each time, passing the repository
 * manager to the constructor and then setting the Gson and Application fields through
 * AEDetailModel_MembersInjector. create() only wraps the providers without calling them.
 * newAEDetailModel() builds a model whose two injected fields stay unset.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AEDetailModel with the repository manager, then sets Gson and Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AEDetailModel_Factory implements Factory<AEDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AEDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AEDetailModel get() {
    // There is no caching here, so two get() calls give two separate models; any reuse has to come
    // from a wrapper such as DoubleCheck.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AEDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the fields are set afterwards, so mGson and mApplication are
    // still null inside the constructor.
    AEDetailModel instance = new AEDetailModel(repositoryManagerProvider.get());
    AEDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AEDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AEDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AEDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AEDetailModel newAEDetailModel(IRepositoryManager repositoryManager) {
    return new AEDetailModel(repositoryManager);
  }
}
