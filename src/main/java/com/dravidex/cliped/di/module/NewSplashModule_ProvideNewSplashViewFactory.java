/*
 * Supplies the splash contract View stored in a NewSplashModule. get() and the static methods all
 * end in the null-checked proxy call.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.NewSplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSplashModule_ProvideNewSplashViewFactory implements Factory<NewSplashContract.View> {
  /**
   * The module whose View is returned; it is read again on each get().
   */
  private final NewSplashModule module;

  public NewSplashModule_ProvideNewSplashViewFactory(NewSplashModule module) {
    this.module = module;
  }

  @Override
  public NewSplashContract.View get() {
    return provideInstance(module);
  }

  public static NewSplashContract.View provideInstance(NewSplashModule module) {
    return proxyProvideNewSplashView(module);
  }

  public static NewSplashModule_ProvideNewSplashViewFactory create(NewSplashModule module) {
    return new NewSplashModule_ProvideNewSplashViewFactory(module);
  }

  public static NewSplashContract.View proxyProvideNewSplashView(NewSplashModule instance) {
    // A module constructed with a null View makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideNewSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
