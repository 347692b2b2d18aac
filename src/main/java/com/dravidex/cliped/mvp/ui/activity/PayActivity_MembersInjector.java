/*
 * Dagger members injector for PayActivity. On injectMembers it takes a presenter from the provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.PayActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector
    implements MembersInjector<PayActivity> {
  private final Provider<PayActivityPresenter> mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayActivityPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether the instance is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
