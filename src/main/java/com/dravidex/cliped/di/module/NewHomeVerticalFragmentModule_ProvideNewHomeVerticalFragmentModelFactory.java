/*
 * Supplies NewHomeVerticalFragmentContract.Model. get takes a NewHomeVerticalFragmentModel from
 * modelProvider, passes it to the module's instance method provideNewHomeVerticalFragmentModel,
 * which returns the same object, and then rejects null. The module reference is needed because
 * that method is not static. The static provideInstance and proxy methods give the same path to
 * callers that hold a module plus either a provider or a ready model.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;
import com.dravidex.cliped.mvp.model.NewHomeVerticalFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentModelFactory implements Factory<NewHomeVerticalFragmentContract.Model> {
  /**
   * Receiver for the non-static provides call made on each get.
   */
  private final NewHomeVerticalFragmentModule module;

  /**
   * Queried on every get call. This class caches nothing, so whether callers see one model or many
   * depends on the provider passed in.
   */
  private final Provider<NewHomeVerticalFragmentModel> modelProvider;

  public NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentModelFactory(
      NewHomeVerticalFragmentModule module,
      Provider<NewHomeVerticalFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewHomeVerticalFragmentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewHomeVerticalFragmentContract.Model provideInstance(NewHomeVerticalFragmentModule module,
      Provider<NewHomeVerticalFragmentModel> modelProvider) {
    return proxyProvideNewHomeVerticalFragmentModel(module, modelProvider.get());
  }

  public static NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentModelFactory create(
      NewHomeVerticalFragmentModule module,
      Provider<NewHomeVerticalFragmentModel> modelProvider) {
    return new NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentModelFactory(module, modelProvider);
  }

  public static NewHomeVerticalFragmentContract.Model proxyProvideNewHomeVerticalFragmentModel(
      NewHomeVerticalFragmentModule instance, NewHomeVerticalFragmentModel model) {
    // Wraps the provides call so that a null model fails here with a fixed message instead of
    // reaching the code that injects it.
    return Preconditions.checkNotNull(
        instance.provideNewHomeVerticalFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
