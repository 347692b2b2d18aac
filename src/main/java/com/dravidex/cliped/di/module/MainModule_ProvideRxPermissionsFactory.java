/*
 * Builds RxPermissions for the main screen. It takes a MainContract.View from its provider and
 * passes it to MainModule.provideRxPermissions, keeping only that provider as state.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideRxPermissionsFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<MainContract.View> viewProvider) {
    // The view is fetched on each call, so the permission helper is built from the context of
    // whichever view the provider returns at that time.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static MainModule_ProvideRxPermissionsFactory create(
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(MainContract.View view) {
    // The module method returns a new object, so this check never fails for the code as it is.
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
