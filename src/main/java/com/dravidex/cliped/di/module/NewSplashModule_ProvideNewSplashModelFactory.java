/*
 * Supplies the splash contract Model by fetching a NewSplashModel from a provider and passing it
 * through the module's provide method. get() forwards to the static provideInstance and then to
 * the null-checked proxy. The static create() builds a factory from a module and a provider.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.NewSplashContract;
import com.dravidex.cliped.mvp.model.NewSplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSplashModule_ProvideNewSplashModelFactory implements Factory<NewSplashContract.Model> {
  private final NewSplashModule module;

  /**
   * Queried on every get(), so the scope of this provider decides whether callers share one model.
   */
  private final Provider<NewSplashModel> modelProvider;

  public NewSplashModule_ProvideNewSplashModelFactory(NewSplashModule module,
      Provider<NewSplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewSplashContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewSplashContract.Model provideInstance(NewSplashModule module,
      Provider<NewSplashModel> modelProvider) {
    // The model is obtained before the module is called, so its errors arise first.
    return proxyProvideNewSplashModel(module, modelProvider.get());
  }

  public static NewSplashModule_ProvideNewSplashModelFactory create(NewSplashModule module,
      Provider<NewSplashModel> modelProvider) {
    return new NewSplashModule_ProvideNewSplashModelFactory(module, modelProvider);
  }

  public static NewSplashContract.Model proxyProvideNewSplashModel(NewSplashModule instance,
      NewSplashModel model) {
    // The module returns its argument, so a null model throws NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(instance.provideNewSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
