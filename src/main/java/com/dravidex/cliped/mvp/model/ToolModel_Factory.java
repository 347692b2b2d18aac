/*
 * Creates ToolModel objects from providers for the repository manager, Gson and Application. get()
 * delegates to provideInstance, which constructs the model with the repository manager and then
 * sets the two fields through ToolModel_MembersInjector. The field setters must follow the
 * constructor, since those fields are filled only by field injection. Each get() builds a separate
 * object.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolModel_Factory implements Factory<ToolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToolModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads every provider once per call, in the order repository manager, Gson, Application, before
   * returning the injected model.
   */
  public static ToolModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ToolModel instance = new ToolModel(repositoryManagerProvider.get());
    ToolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, because no field injection
   * happens here.
   */
  public static ToolModel newToolModel(IRepositoryManager repositoryManager) {
    return new ToolModel(repositoryManager);
  }
}
