/*
 * Builds NewSplashModel for Dagger: the constructor takes an IRepositoryManager, then
 * NewSplashModel_MembersInjector's static helpers set the Gson and Application fields. Each get()
 * call uses the three Providers to yield a new, fully injected model.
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
public final class NewSplashModel_Factory implements Factory<NewSplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSplashModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSplashModel get() {
    // Nothing is cached here: two calls give two separate models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewSplashModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Injection must follow construction. getUser uses mGson as soon as it builds its chain, so
    // skipping this step would make it fail on its first call.
    NewSplashModel instance = new NewSplashModel(repositoryManagerProvider.get());
    NewSplashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSplashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSplashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSplashModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, so mGson and mApplication stay null until the caller sets them.
  public static NewSplashModel newNewSplashModel(IRepositoryManager repositoryManager) {
    return new NewSplashModel(repositoryManager);
  }
}
