/*
 * Injects only the presenter into a DraftFragment, passing one provider's get() to
 * BaseFragment_MembersInjector. The fragment creates its adapter and views itself in initView, so
 * nothing else is injected.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.DraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
  private final Provider<DraftPresenter> mPresenterProvider;

  public DraftFragment_MembersInjector(Provider<DraftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DraftFragment> create(
      Provider<DraftPresenter> mPresenterProvider) {
    return new DraftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DraftFragment instance) {
    // Each call takes a new get() from the provider; whether presenters are shared depends on that
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
