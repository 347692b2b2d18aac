/*
 * Supplies a PhoneLoginActivity with its presenter. On each injectMembers call, the provider
 * passed to create or to the constructor is asked for a PhoneLoginPresenter. The result is stored
 * into mPresenter through the base activity's injector.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.PhoneLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginActivity_MembersInjector
    implements MembersInjector<PhoneLoginActivity> {
  private final Provider<PhoneLoginPresenter> mPresenterProvider;

  public PhoneLoginActivity_MembersInjector(Provider<PhoneLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneLoginActivity> create(
      Provider<PhoneLoginPresenter> mPresenterProvider) {
    return new PhoneLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
