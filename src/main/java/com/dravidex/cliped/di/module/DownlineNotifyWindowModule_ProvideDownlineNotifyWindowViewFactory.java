/*
 * Supplies DownlineNotifyWindowContract.View by reading it from the module instance passed in at
 * construction; it has no other dependency.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory implements Factory<DownlineNotifyWindowContract.View> {
  private final DownlineNotifyWindowModule module;

  public DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory(
      DownlineNotifyWindowModule module) {
    this.module = module;
  }

  @Override
  public DownlineNotifyWindowContract.View get() {
    return provideInstance(module);
  }

  public static DownlineNotifyWindowContract.View provideInstance(DownlineNotifyWindowModule module) {
    // Goes straight to the module without a provider lookup, because the view is state the module
    // holds, not something built on demand.
    return proxyProvideDownlineNotifyWindowView(module);
  }

  public static DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory create(
      DownlineNotifyWindowModule module) {
    return new DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory(module);
  }

  public static DownlineNotifyWindowContract.View proxyProvideDownlineNotifyWindowView(DownlineNotifyWindowModule instance) {
    // The module returns the view it was constructed with. If that view was null, every get()
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDownlineNotifyWindowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
