/*
 * Builds TempleteModel objects from three stored Providers. Each get() pulls a repository manager,
 * a Gson and an Application, constructs the model with the first, then assigns the other two
 * through TempleteModel_MembersInjector. Field assignment has to follow construction, because
 * those fields are not constructor parameters. get() itself always builds a new object, so any
 * sharing of one instance within the fragment scope has to come from whatever wraps this factory.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempleteModel_Factory implements Factory<TempleteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TempleteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TempleteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so the same build sequence can run without a factory instance. Each provider is asked
   * exactly once per call, in the order repository manager, Gson, Application.
   */
  public static TempleteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TempleteModel instance = new TempleteModel(repositoryManagerProvider.get());
    TempleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TempleteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TempleteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TempleteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model. The Gson and Application fields stay null until something injects
   * them.
   */
  public static TempleteModel newTempleteModel(IRepositoryManager repositoryManager) {
    return new TempleteModel(repositoryManager);
  }
}
