/*
 * Supplies ReLoginActivity's presenter through Dagger: each call to injectMembers takes a value
 * from the provider and stores it through the base activity's injector. Whether that value is a
 * new or a shared instance depends on how the provider is bound.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.ReLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReLoginActivity_MembersInjector implements MembersInjector<ReLoginActivity> {
  private final Provider<ReLoginPresenter> mPresenterProvider;

  public ReLoginActivity_MembersInjector(Provider<ReLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReLoginActivity> create(
      Provider<ReLoginPresenter> mPresenterProvider) {
    return new ReLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
