/*
 * Turns a MyReleaseModel into the MyReleaseContract.Model. get fetches the model from
 * modelProvider and passes it through the module's instance method provideMyReleaseModel, which
 * returns it unchanged, then checks that it is non-null. The factory holds the module because that
 * method is not static; create and the constructor only store both inputs.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.MyReleaseContract;
import com.dravidex.cliped.mvp.model.MyReleaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyReleaseModule_ProvideMyReleaseModelFactory implements Factory<MyReleaseContract.Model> {
  /**
   * The module instance on which the non-static provides method is called for each get.
   */
  private final MyReleaseModule module;

  /**
   * Source of the concrete model, queried on each get call, so no model is cached in this class.
   */
  private final Provider<MyReleaseModel> modelProvider;

  public MyReleaseModule_ProvideMyReleaseModelFactory(
      MyReleaseModule module, Provider<MyReleaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyReleaseContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyReleaseContract.Model provideInstance(
      MyReleaseModule module, Provider<MyReleaseModel> modelProvider) {
    return proxyProvideMyReleaseModel(module, modelProvider.get());
  }

  public static MyReleaseModule_ProvideMyReleaseModelFactory create(
      MyReleaseModule module, Provider<MyReleaseModel> modelProvider) {
    return new MyReleaseModule_ProvideMyReleaseModelFactory(module, modelProvider);
  }

  public static MyReleaseContract.Model proxyProvideMyReleaseModel(
      MyReleaseModule instance, MyReleaseModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyReleaseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
