/*
 * Builds HomeTempleteModel objects for the dependency graph. get() passes the stored providers to
 * provideInstance, which constructs the model with a repository manager. It then writes Gson and
 * Application through TempleteModel_MembersInjector, because those fields belong to the
 * superclass. create wraps three providers in a new factory, and newHomeTempleteModel builds a
 * bare model.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates HomeTempleteModel with the repository manager, then sets Gson and Application (fields of TempleteModel).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTempleteModel_Factory implements Factory<HomeTempleteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTempleteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTempleteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeTempleteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first so the inherited fields can be written on the finished instance.
    // Each get() gives a new model and takes a new value from all three providers.
    HomeTempleteModel instance = new HomeTempleteModel(repositoryManagerProvider.get());
    TempleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TempleteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTempleteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTempleteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves the inherited Gson and Application fields unset. A caller must inject them, for example
  // through TempleteModel_MembersInjector, before code reads them.
  public static HomeTempleteModel newHomeTempleteModel(IRepositoryManager repositoryManager) {
    return new HomeTempleteModel(repositoryManager);
  }
}
