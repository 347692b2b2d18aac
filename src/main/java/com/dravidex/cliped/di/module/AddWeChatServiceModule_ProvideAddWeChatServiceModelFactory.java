/*
 * Factory for the AddWeChatService contract Model. On each get it pulls an AddWeChatServiceModel
 * from its provider, passes it through the module's provideAddWeChatServiceModel (which returns it
 * unchanged), and rejects a null result. It keeps the module and the provider from construction,
 * so create must receive both before get is called.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;
import com.dravidex.cliped.mvp.model.AddWeChatServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory implements Factory<AddWeChatServiceContract.Model> {
  private final AddWeChatServiceModule module;

  // Queried anew on every get; whether that yields a fresh model depends on how this provider is
  // scoped.
  private final Provider<AddWeChatServiceModel> modelProvider;

  public AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory(AddWeChatServiceModule module,
      Provider<AddWeChatServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddWeChatServiceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddWeChatServiceContract.Model provideInstance(AddWeChatServiceModule module,
      Provider<AddWeChatServiceModel> modelProvider) {
    return proxyProvideAddWeChatServiceModel(module, modelProvider.get());
  }

  public static AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory create(
      AddWeChatServiceModule module, Provider<AddWeChatServiceModel> modelProvider) {
    return new AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory(module, modelProvider);
  }

  public static AddWeChatServiceContract.Model proxyProvideAddWeChatServiceModel(
      AddWeChatServiceModule instance, AddWeChatServiceModel model) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.provideAddWeChatServiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
