/*
 * Makes RxPermissions for Dagger from a UserContract.View taken from viewProvider. This binding
 * needs an input, so create builds a new factory around that provider instead of returning a
 * shared singleton. Each get() fetches the view and then calls UserModule.provideRxPermissions.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  /**
   * This provider is the only input and is held for the factory's lifetime.
   */
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UserContract.View> viewProvider) {
    // The view is looked up on each call, not when the factory is built.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException with the message below.
   */
  public static RxPermissions proxyProvideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
