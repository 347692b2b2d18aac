/*
 * Supplies the phone login contract View stored in a NewLoginModule. get() and the static methods
 * all go through the null-checked proxy call.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLoginModule_ProvideNewLoginViewFactory implements Factory<PhoneLoginContract.View> {
  /**
   * The module holding the View. It is read anew on each get().
   */
  private final NewLoginModule module;

  public NewLoginModule_ProvideNewLoginViewFactory(NewLoginModule module) {
    this.module = module;
  }

  @Override
  public PhoneLoginContract.View get() {
    return provideInstance(module);
  }

  public static PhoneLoginContract.View provideInstance(NewLoginModule module) {
    return proxyProvideNewLoginView(module);
  }

  public static NewLoginModule_ProvideNewLoginViewFactory create(NewLoginModule module) {
    return new NewLoginModule_ProvideNewLoginViewFactory(module);
  }

  public static PhoneLoginContract.View proxyProvideNewLoginView(NewLoginModule instance) {
    // Throws NullPointerException if the module was built with a null View.
    return Preconditions.checkNotNull(instance.provideNewLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
