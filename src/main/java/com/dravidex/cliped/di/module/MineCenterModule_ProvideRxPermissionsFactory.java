/*
 * Builds RxPermissions on demand. get pulls the current view from the supplied provider and hands
 * it to MineCenterModule.provideRxPermissions, then rejects a null result with a
 * NullPointerException. The static provideInstance and proxy methods let callers that hold only a
 * provider or a view follow the same path without creating a factory.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.MineCenterContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCenterModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is looked up on every get call rather than at construction, so the view binding only
   * has to be ready by first use.
   */
  private final Provider<MineCenterContract.View> viewProvider;

  public MineCenterModule_ProvideRxPermissionsFactory(
      Provider<MineCenterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<MineCenterContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static MineCenterModule_ProvideRxPermissionsFactory create(
      Provider<MineCenterContract.View> viewProvider) {
    return new MineCenterModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(MineCenterContract.View view) {
    // This class keeps no cache, so each call here creates a new RxPermissions around the given
    // view.
    return Preconditions.checkNotNull(
        MineCenterModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
