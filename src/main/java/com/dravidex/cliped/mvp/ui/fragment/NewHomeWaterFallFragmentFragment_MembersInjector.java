/*
 * Injects the presenter into a NewHomeWaterFallFragmentFragment. Each injectMembers call takes one
 * instance from the provider and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.NewHomeWaterFallFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeWaterFallFragmentFragment_MembersInjector implements MembersInjector<NewHomeWaterFallFragmentFragment> {
  private final Provider<NewHomeWaterFallFragmentPresenter> mPresenterProvider;

  public NewHomeWaterFallFragmentFragment_MembersInjector(
      Provider<NewHomeWaterFallFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<NewHomeWaterFallFragmentFragment> create(
      Provider<NewHomeWaterFallFragmentPresenter> mPresenterProvider) {
    return new NewHomeWaterFallFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewHomeWaterFallFragmentFragment instance) {
    // Asks the provider on every call, so whether injected fragments share one presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
