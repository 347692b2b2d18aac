/*
 * Dagger members injector for TemGridListActivity. It holds a presenter provider, and on
 * injectMembers it asks that provider for a presenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, so whether each call yields a new presenter
 * depends on the provider.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.TemGridListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TemGridListActivity_MembersInjector implements MembersInjector<TemGridListActivity> {
  private final Provider<TemGridListPresenter> mPresenterProvider;

  public TemGridListActivity_MembersInjector(Provider<TemGridListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemGridListActivity> create(
      Provider<TemGridListPresenter> mPresenterProvider) {
    return new TemGridListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemGridListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
