/*
 * Gives MineCenter2Fragment its presenter. Each injectMembers call gets a presenter from the
 * stored provider and passes it to the base-fragment injector, which fills the fragment's
 * mPresenter field.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.MineCenter2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenter2Fragment_MembersInjector implements MembersInjector<MineCenter2Fragment> {
  private final Provider<MineCenter2Presenter> mPresenterProvider;

  public MineCenter2Fragment_MembersInjector(
      Provider<MineCenter2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<MineCenter2Fragment> create(
      Provider<MineCenter2Presenter> mPresenterProvider) {
    return new MineCenter2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCenter2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
