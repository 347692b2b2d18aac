/*
 * Supplies the phone login contract Model by fetching a NewLoginModel from a provider and passing
 * it through the module's provide method. get() forwards to the static provideInstance, which
 * calls the null-checked proxy. The static create() builds a factory from a module and a provider.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.PhoneLoginContract;
import com.dravidex.cliped.mvp.model.NewLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLoginModule_ProvideNewLoginModelFactory implements Factory<PhoneLoginContract.Model> {
  private final NewLoginModule module;

  /**
   * Queried on every get(); reuse of the model depends on this provider's scope.
   */
  private final Provider<NewLoginModel> modelProvider;

  public NewLoginModule_ProvideNewLoginModelFactory(NewLoginModule module,
      Provider<NewLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneLoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PhoneLoginContract.Model provideInstance(NewLoginModule module,
      Provider<NewLoginModel> modelProvider) {
    // The model is fetched first and only then given to the module.
    return proxyProvideNewLoginModel(module, modelProvider.get());
  }

  public static NewLoginModule_ProvideNewLoginModelFactory create(NewLoginModule module,
      Provider<NewLoginModel> modelProvider) {
    return new NewLoginModule_ProvideNewLoginModelFactory(module, modelProvider);
  }

  public static PhoneLoginContract.Model proxyProvideNewLoginModel(NewLoginModule instance,
      NewLoginModel model) {
    // The module returns its argument, so a null from modelProvider throws NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.provideNewLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
