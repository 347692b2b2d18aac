/*
 * Supplies the home waterfall fragment's contract View by asking the module for the View it holds.
 * get() and the static provideInstance both go through the proxy method, which rejects a null
 * result. The static create() is the way to obtain a factory for a given module.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentViewFactory implements Factory<NewHomeWaterFallFragmentContract.View> {
  private final NewHomeWaterFallFragmentModule module;

  public NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentViewFactory(
      NewHomeWaterFallFragmentModule module) {
    this.module = module;
  }

  @Override
  public NewHomeWaterFallFragmentContract.View get() {
    return provideInstance(module);
  }

  public static NewHomeWaterFallFragmentContract.View provideInstance(
      NewHomeWaterFallFragmentModule module) {
    // Each call asks the module again and keeps nothing, so any caching depends on the provider
    // wrapped around this factory.
    return proxyProvideNewHomeWaterFallFragmentView(module);
  }

  public static NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentViewFactory create(
      NewHomeWaterFallFragmentModule module) {
    return new NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentViewFactory(module);
  }

  public static NewHomeWaterFallFragmentContract.View proxyProvideNewHomeWaterFallFragmentView(
      NewHomeWaterFallFragmentModule instance) {
    // A module built with a null View makes this throw NullPointerException on first use, not at
    // construction.
    return Preconditions.checkNotNull(instance.provideNewHomeWaterFallFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
