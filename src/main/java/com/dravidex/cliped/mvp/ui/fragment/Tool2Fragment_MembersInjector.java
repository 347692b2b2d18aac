/*
 * Gives a Tool2Fragment its presenter for Dagger: the provider passed to the constructor or to
 * create is kept, and each injectMembers call fetches a presenter from it and stores it through
 * BaseFragment_MembersInjector.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.Tool2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tool2Fragment_MembersInjector implements MembersInjector<Tool2Fragment> {
  private final Provider<Tool2Presenter> mPresenterProvider;

  public Tool2Fragment_MembersInjector(Provider<Tool2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Tool2Fragment> create(
      Provider<Tool2Presenter> mPresenterProvider) {
    return new Tool2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Tool2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
