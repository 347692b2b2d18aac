/*
 * Creates AddWeChatServiceModel objects in two steps, as AEDetailModel_Factory does. The
 * constructor receives the repository manager, then Gson and Application are set through
 * AddWeChatServiceModel_MembersInjector.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AddWeChatServiceModel with the repository manager, then sets Gson and Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWeChatServiceModel_Factory implements Factory<AddWeChatServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWeChatServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddWeChatServiceModel get() {
    // Returns a new model on every call, and each of the three providers is asked again each time.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddWeChatServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, so the model's constructor cannot rely on mGson
    // or mApplication.
    AddWeChatServiceModel instance = new AddWeChatServiceModel(repositoryManagerProvider.get());
    AddWeChatServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddWeChatServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; none of them is called until get().
  public static AddWeChatServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWeChatServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so mGson and mApplication stay null on the returned model unless a
  // caller sets them.
  public static AddWeChatServiceModel newAddWeChatServiceModel(IRepositoryManager repositoryManager) {
    return new AddWeChatServiceModel(repositoryManager);
  }
}
