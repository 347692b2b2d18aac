package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.MineCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through BaseActivity's injector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineCenterActivity_MembersInjector implements MembersInjector<MineCenterActivity> {
  private final Provider<MineCenterPresenter> mPresenterProvider;

  public MineCenterActivity_MembersInjector(Provider<MineCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCenterActivity> create(Provider<MineCenterPresenter> mPresenterProvider) {
    return new MineCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
