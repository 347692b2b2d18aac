/*
 * Supplies AddWeChatServiceActivity with its presenter through Dagger. The injector holds a
 * Provider, and on each injectMembers call it takes a presenter from that provider and stores it
 * through BaseActivity_MembersInjector.injectMPresenter. Whether each call yields a new presenter
 * depends on the provider's scope.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.AddWeChatServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeChatServiceActivity_MembersInjector implements MembersInjector<AddWeChatServiceActivity> {
  private final Provider<AddWeChatServicePresenter> mPresenterProvider;

  public AddWeChatServiceActivity_MembersInjector(Provider<AddWeChatServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddWeChatServiceActivity> create(Provider<AddWeChatServicePresenter> mPresenterProvider) {
    return new AddWeChatServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddWeChatServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
