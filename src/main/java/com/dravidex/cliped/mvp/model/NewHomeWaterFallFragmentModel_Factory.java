/*
 * Builds NewHomeWaterFallFragmentModel for Dagger: the constructor receives an IRepositoryManager,
 * then the Gson and Application fields are set through
 * NewHomeWaterFallFragmentModel_MembersInjector's static helpers. create wraps three Providers,
 * and each get() uses them to produce a fresh, fully injected model.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomeWaterFallFragmentModel_Factory implements Factory<NewHomeWaterFallFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewHomeWaterFallFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // A new model is built on every call; any reuse within a fragment scope depends on the component
  // holding this factory.
  @Override
  public NewHomeWaterFallFragmentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewHomeWaterFallFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Order matters: fields can only be injected once the instance exists, and each provider is
    // asked once per built model.
    NewHomeWaterFallFragmentModel instance = new NewHomeWaterFallFragmentModel(repositoryManagerProvider.get());
    NewHomeWaterFallFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewHomeWaterFallFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewHomeWaterFallFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewHomeWaterFallFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only runs the constructor, so mGson and mApplication stay null until the caller sets them;
  // getUser would fail without mGson.
  public static NewHomeWaterFallFragmentModel newNewHomeWaterFallFragmentModel(
      IRepositoryManager repositoryManager) {
    return new NewHomeWaterFallFragmentModel(repositoryManager);
  }
}
