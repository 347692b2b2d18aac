/*
 * Dagger member injector for DownlineNotifyWindowActivity: each injectMembers call takes a
 * presenter from the provider and writes it into the presenter field through BaseActivity's
 * injector.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.DownlineNotifyWindowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownlineNotifyWindowActivity_MembersInjector implements MembersInjector<DownlineNotifyWindowActivity> {
  private final Provider<DownlineNotifyWindowPresenter> mPresenterProvider;

  public DownlineNotifyWindowActivity_MembersInjector(Provider<DownlineNotifyWindowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<DownlineNotifyWindowActivity> create(Provider<DownlineNotifyWindowPresenter> mPresenterProvider) {
    return new DownlineNotifyWindowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownlineNotifyWindowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
