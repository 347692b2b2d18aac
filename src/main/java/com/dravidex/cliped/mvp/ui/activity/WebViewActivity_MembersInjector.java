/*
 * Dagger members injector that supplies WebViewActivity's presenter. create wraps the given
 * provider, and each injectMembers call takes one presenter from it and passes it to the base
 * activity's injectMPresenter.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.WebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // get runs once per injection; whether it yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
