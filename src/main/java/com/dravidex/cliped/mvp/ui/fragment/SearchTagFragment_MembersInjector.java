/*
 * Injects a SearchTagFragment's presenter. Each injectMembers call takes a value from the provider
 * it was built with. It passes that value to BaseFragment's injector, which sets it as the
 * fragment's mPresenter.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.SearchTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagFragment_MembersInjector implements MembersInjector<SearchTagFragment> {
  private final Provider<SearchTagPresenter> mPresenterProvider;

  public SearchTagFragment_MembersInjector(Provider<SearchTagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTagFragment> create(Provider<SearchTagPresenter> mPresenterProvider) {
    return new SearchTagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTagFragment instance) {
    // This delegates to the base class's injector, so the presenter field is set in the same way
    // for every BaseFragment subclass.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
