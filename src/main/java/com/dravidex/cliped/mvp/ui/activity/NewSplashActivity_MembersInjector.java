package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.NewSplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through BaseActivity's injector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewSplashActivity_MembersInjector implements MembersInjector<NewSplashActivity> {
  private final Provider<NewSplashPresenter> mPresenterProvider;

  public NewSplashActivity_MembersInjector(Provider<NewSplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSplashActivity> create(Provider<NewSplashPresenter> mPresenterProvider) {
    return new NewSplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
