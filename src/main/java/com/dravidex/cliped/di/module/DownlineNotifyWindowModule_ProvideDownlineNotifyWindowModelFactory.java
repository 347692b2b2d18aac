/*
 * Supplies DownlineNotifyWindowContract.Model. It asks its provider for a
 * DownlineNotifyWindowModel and passes it through the module's instance method
 * provideDownlineNotifyWindowModel. Because that method is not static, this factory keeps the
 * module object as well as the model provider, both set once in the constructor. create() builds a
 * new factory on each call instead of reusing one shared instance.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.dravidex.cliped.mvp.model.DownlineNotifyWindowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory implements Factory<DownlineNotifyWindowContract.Model> {
  /**
   * Needed because provideDownlineNotifyWindowModel is an instance method and must be called on
   * this exact module.
   */
  private final DownlineNotifyWindowModule module;

  private final Provider<DownlineNotifyWindowModel> modelProvider;

  public DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory(
      DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownlineNotifyWindowContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static DownlineNotifyWindowContract.Model provideInstance(DownlineNotifyWindowModule module,
      Provider<DownlineNotifyWindowModel> modelProvider) {
    // The model is resolved from its provider before the module method runs, so the module only
    // ever receives a concrete DownlineNotifyWindowModel.
    return proxyProvideDownlineNotifyWindowModel(module, modelProvider.get());
  }

  public static DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory create(
      DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    return new DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory(module, modelProvider);
  }

  public static DownlineNotifyWindowContract.Model proxyProvideDownlineNotifyWindowModel(DownlineNotifyWindowModule instance,
      DownlineNotifyWindowModel model) {
    // The module method returns its argument unchanged, so this throws only if the model provider
    // yields null.
    return Preconditions.checkNotNull(
        instance.provideDownlineNotifyWindowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
