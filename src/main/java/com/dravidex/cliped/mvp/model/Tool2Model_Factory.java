/*
 * Produces Tool2Model objects from providers for the repository manager, Gson and Application.
 * Each get() call runs provideInstance. That method constructs the model with the repository
 * manager, then assigns mGson and mApplication through Tool2Model_MembersInjector. The assignments
 * must come after construction, since those fields are not constructor parameters. Every get()
 * call builds a new object.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tool2Model_Factory implements Factory<Tool2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Tool2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Tool2Model get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider once, in the order repository manager, Gson, Application, and returns the
   * fully injected model.
   */
  public static Tool2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    Tool2Model instance = new Tool2Model(repositoryManagerProvider.get());
    Tool2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Tool2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Tool2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Tool2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. mGson and mApplication remain null on the returned model until they are
   * injected.
   */
  public static Tool2Model newTool2Model(IRepositoryManager repositoryManager) {
    return new Tool2Model(repositoryManager);
  }
}
