/*
 * Builds NewHomeVerticalFragmentModel instances for the injection graph. It first calls the
 * constructor with the repository manager, then assigns the Gson and Application fields through
 * NewHomeVerticalFragmentModel_MembersInjector. No instance is kept here, so each get() returns a
 * new model with its own lazily created service field.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeVerticalFragmentModel_Factory
    implements Factory<NewHomeVerticalFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewHomeVerticalFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewHomeVerticalFragmentModel get() {
    // Routes through the static builder so get() and direct callers construct the model the same
    // way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewHomeVerticalFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, so the model exists before its Gson is assigned.
    NewHomeVerticalFragmentModel instance =
        new NewHomeVerticalFragmentModel(repositoryManagerProvider.get());
    // getUser on the new model needs this Gson, so skipping this step would leave that method
    // dereferencing null.
    NewHomeVerticalFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewHomeVerticalFragmentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are obtained only during get().
   */
  public static NewHomeVerticalFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewHomeVerticalFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so getUser would fail until mGson is assigned
   * elsewhere.
   */
  public static NewHomeVerticalFragmentModel newNewHomeVerticalFragmentModel(
      IRepositoryManager repositoryManager) {
    return new NewHomeVerticalFragmentModel(repositoryManager);
  }
}
