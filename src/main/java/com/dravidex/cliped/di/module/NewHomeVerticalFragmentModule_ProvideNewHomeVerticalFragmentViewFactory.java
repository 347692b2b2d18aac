/*
 * Hands out the view stored in a NewHomeVerticalFragmentModule. get calls the module's
 * provideNewHomeVerticalFragmentView and throws NullPointerException if it returns null, which
 * happens only when the module was constructed with a null view. Since the module keeps that
 * single reference, every get returns the same view object.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentViewFactory implements Factory<NewHomeVerticalFragmentContract.View> {
  private final NewHomeVerticalFragmentModule module;

  public NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentViewFactory(
      NewHomeVerticalFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewHomeVerticalFragmentContract.View get() {
    return provideInstance(module);
  }

  public static NewHomeVerticalFragmentContract.View provideInstance(NewHomeVerticalFragmentModule module) {
    return proxyProvideNewHomeVerticalFragmentView(module);
  }

  public static NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentViewFactory create(
      NewHomeVerticalFragmentModule module) {
    return new NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentViewFactory(module);
  }

  public static NewHomeVerticalFragmentContract.View proxyProvideNewHomeVerticalFragmentView(
      NewHomeVerticalFragmentModule instance) {
    // Fails fast here rather than letting a null view reach whatever injects it.
    return Preconditions.checkNotNull(
        instance.provideNewHomeVerticalFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
