/*
 * Fills MainActivity's presenter fields after the activity exists. injectMembers first sets the
 * base class's field through BaseActivity_MembersInjector, then sets the subclass's own field
 * through the static injectMPresenter.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter twice: into BaseActivity.mPresenter and into the MainActivity.mPresenter field that
 * hides it. With a scoped presenter both get the same instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The two fields have two separate providers, and each is read once per injectMembers call.
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<MainPresenter> mPresenterProvider2;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<MainPresenter> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<MainPresenter> mPresenterProvider2) {
    return new MainActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  // This writes only MainActivity's own field; the base class's field is set by the base injector
  // inside injectMembers.
  public static void injectMPresenter(MainActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
