/*
 * Injects only the presenter into a HomeFragment, reading one value from its provider on each
 * injectMembers call. That value is passed to BaseFragment_MembersInjector, because mPresenter
 * belongs to the base class.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
