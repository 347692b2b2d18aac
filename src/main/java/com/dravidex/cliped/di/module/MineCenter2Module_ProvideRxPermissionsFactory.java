/*
 * Builds RxPermissions for the second mine center screen. It takes a MineCenter2Contract.View from
 * its provider and passes it to MineCenter2Module.provideRxPermissions, keeping only that provider
 * as state.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCenter2Module_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MineCenter2Contract.View> viewProvider;

  public MineCenter2Module_ProvideRxPermissionsFactory(
      Provider<MineCenter2Contract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<MineCenter2Contract.View> viewProvider) {
    // The view is fetched at each call, so the helper is tied to whatever activity hosts the view
    // at that moment.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static MineCenter2Module_ProvideRxPermissionsFactory create(
      Provider<MineCenter2Contract.View> viewProvider) {
    return new MineCenter2Module_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(MineCenter2Contract.View view) {
    // The module method returns a new object, so this check never fails; a failed cast inside it
    // throws before the check runs.
    return Preconditions.checkNotNull(
        MineCenter2Module.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
