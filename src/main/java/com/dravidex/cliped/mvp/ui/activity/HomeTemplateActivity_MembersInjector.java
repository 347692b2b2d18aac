/*
 * Injects HomeTemplateActivity's presenter: injectMembers takes a value from the provider and
 * hands it on for assignment.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.HomeTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTemplateActivity_MembersInjector implements MembersInjector<HomeTemplateActivity> {
  private final Provider<HomeTemplatePresenter> mPresenterProvider;

  public HomeTemplateActivity_MembersInjector(Provider<HomeTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTemplateActivity> create(
      Provider<HomeTemplatePresenter> mPresenterProvider) {
    return new HomeTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTemplateActivity instance) {
    // Delegates the assignment to the base activity's injector, so nothing else in the activity is
    // injected here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
