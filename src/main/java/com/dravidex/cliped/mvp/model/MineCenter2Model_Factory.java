/*
 * Creates MineCenter2Model objects for Dagger. provideInstance runs the constructor with the
 * repository manager, then fills mGson and mApplication via MineCenter2Model_MembersInjector, so
 * field injection always follows construction. Every get() produces a distinct model and reads all
 * three providers again. create only wraps the providers and builds nothing until get() is called.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCenter2Model_Factory implements Factory<MineCenter2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCenter2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCenter2Model get() {
    // Routes through the static provideInstance so both entry points fill the fields in the same
    // order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineCenter2Model provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MineCenter2Model instance = new MineCenter2Model(repositoryManagerProvider.get());
    MineCenter2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCenter2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineCenter2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCenter2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the two injected fields remain null until set separately.
   */
  public static MineCenter2Model newMineCenter2Model(IRepositoryManager repositoryManager) {
    return new MineCenter2Model(repositoryManager);
  }
}
