package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.NewHomeVerticalFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through BaseFragment's injector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomeVerticalFragment_MembersInjector implements MembersInjector<NewHomeVerticalFragment> {
  private final Provider<NewHomeVerticalFragmentPresenter> mPresenterProvider;

  public NewHomeVerticalFragment_MembersInjector(Provider<NewHomeVerticalFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewHomeVerticalFragment> create(Provider<NewHomeVerticalFragmentPresenter> mPresenterProvider) {
    return new NewHomeVerticalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewHomeVerticalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
