/*
 * Injects a MineCenter3Fragment by asking the presenter provider for an instance and setting it
 * through the base fragment's presenter injector.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.MineCenter3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCenter3Fragment_MembersInjector implements MembersInjector<MineCenter3Fragment> {
  private final Provider<MineCenter3Presenter> mPresenterProvider;

  public MineCenter3Fragment_MembersInjector(Provider<MineCenter3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCenter3Fragment> create(
      Provider<MineCenter3Presenter> mPresenterProvider) {
    return new MineCenter3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCenter3Fragment instance) {
    // get() is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
