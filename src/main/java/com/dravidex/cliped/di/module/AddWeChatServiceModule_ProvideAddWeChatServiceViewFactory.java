/*
 * Factory that returns the View stored in an AddWeChatServiceModule, reading it through
 * provideAddWeChatServiceView on each get and refusing a null result.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory implements Factory<AddWeChatServiceContract.View> {
  // Source of the View; the factory keeps no copy of it, so every get sees whatever view the
  // module holds.
  private final AddWeChatServiceModule module;

  public AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory(
      AddWeChatServiceModule module) {
    this.module = module;
  }

  @Override
  public AddWeChatServiceContract.View get() {
    return provideInstance(module);
  }

  public static AddWeChatServiceContract.View provideInstance(AddWeChatServiceModule module) {
    return proxyProvideAddWeChatServiceView(module);
  }

  public static AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory create(
      AddWeChatServiceModule module) {
    return new AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory(module);
  }

  public static AddWeChatServiceContract.View proxyProvideAddWeChatServiceView(
      AddWeChatServiceModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(instance.provideAddWeChatServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
