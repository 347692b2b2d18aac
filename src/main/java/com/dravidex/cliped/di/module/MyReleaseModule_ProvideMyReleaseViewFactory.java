/*
 * Returns the view held by a MyReleaseModule. get calls provideMyReleaseView on the stored module
 * and throws NullPointerException if the module was built with a null view. There are no other
 * inputs, so every get returns that same stored view.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.MyReleaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReleaseModule_ProvideMyReleaseViewFactory implements Factory<MyReleaseContract.View> {
  private final MyReleaseModule module;

  public MyReleaseModule_ProvideMyReleaseViewFactory(MyReleaseModule module) {
    this.module = module;
  }

  @Override
  public MyReleaseContract.View get() {
    return provideInstance(module);
  }

  public static MyReleaseContract.View provideInstance(MyReleaseModule module) {
    return proxyProvideMyReleaseView(module);
  }

  public static MyReleaseModule_ProvideMyReleaseViewFactory create(MyReleaseModule module) {
    return new MyReleaseModule_ProvideMyReleaseViewFactory(module);
  }

  public static MyReleaseContract.View proxyProvideMyReleaseView(MyReleaseModule instance) {
    // This check is the first point where a null view passed to the module's constructor fails.
    return Preconditions.checkNotNull(
        instance.provideMyReleaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
