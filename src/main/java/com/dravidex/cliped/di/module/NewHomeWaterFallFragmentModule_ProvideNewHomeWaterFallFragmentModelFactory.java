/*
 * Supplies the home waterfall fragment's contract Model by taking a concrete
 * NewHomeWaterFallFragmentModel from a provider and passing it through the module's provide
 * method. get() forwards to the static provideInstance, which pulls a model from modelProvider and
 * hands it to the proxy method. The static create() builds a factory from a module and a model
 * provider. A null from the module throws instead of reaching the caller.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;
import com.dravidex.cliped.mvp.model.NewHomeWaterFallFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentModelFactory implements Factory<NewHomeWaterFallFragmentContract.Model> {
  /**
   * Module whose instance method converts the concrete model into the contract type; it must be
   * non-null, or get() fails when it dereferences it.
   */
  private final NewHomeWaterFallFragmentModule module;

  /**
   * Source of the concrete model. It is queried on every get(), so whether callers share one model
   * depends on how this provider is scoped.
   */
  private final Provider<NewHomeWaterFallFragmentModel> modelProvider;

  public NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentModelFactory(
      NewHomeWaterFallFragmentModule module,
      Provider<NewHomeWaterFallFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewHomeWaterFallFragmentContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewHomeWaterFallFragmentContract.Model provideInstance(
      NewHomeWaterFallFragmentModule module,
      Provider<NewHomeWaterFallFragmentModel> modelProvider) {
    // The model is fetched before the module call, so an error in building the model surfaces
    // here, ahead of the null check.
    return proxyProvideNewHomeWaterFallFragmentModel(module, modelProvider.get());
  }

  public static NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentModelFactory create(
      NewHomeWaterFallFragmentModule module,
      Provider<NewHomeWaterFallFragmentModel> modelProvider) {
    return new NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentModelFactory(module, modelProvider);
  }

  public static NewHomeWaterFallFragmentContract.Model proxyProvideNewHomeWaterFallFragmentModel(
      NewHomeWaterFallFragmentModule instance,
      NewHomeWaterFallFragmentModel model) {
    // If the module returns null, this throws NullPointerException with the fixed message, so a
    // presenter never receives a null Model.
    return Preconditions.checkNotNull(instance.provideNewHomeWaterFallFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
