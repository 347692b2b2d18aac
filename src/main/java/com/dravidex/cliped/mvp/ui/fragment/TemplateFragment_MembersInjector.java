/*
 * Injects a TemplateFragment's presenter. Each injectMembers call takes a value from the provider
 * it was built with. It passes that value to BaseFragment's injector, which sets it as the
 * fragment's mPresenter.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.presenter.TempletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<TempletePresenter> mPresenterProvider;

  public TemplateFragment_MembersInjector(Provider<TempletePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemplateFragment> create(Provider<TempletePresenter> mPresenterProvider) {
    return new TemplateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    // This delegates to the base class's injector, so the presenter field is set in the same way
    // for every BaseFragment subclass.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
