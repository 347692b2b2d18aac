/*
 * Gives a TemplateSubFragment its presenter for Dagger: the provider is kept from construction,
 * and each injectMembers call fetches one presenter from it and stores it through
 * BaseFragment_MembersInjector.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.TemplateSubPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateSubFragment_MembersInjector implements MembersInjector<TemplateSubFragment> {
  private final Provider<TemplateSubPresenter> mPresenterProvider;

  public TemplateSubFragment_MembersInjector(Provider<TemplateSubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemplateSubFragment> create(
      Provider<TemplateSubPresenter> mPresenterProvider) {
    return new TemplateSubFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateSubFragment instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
