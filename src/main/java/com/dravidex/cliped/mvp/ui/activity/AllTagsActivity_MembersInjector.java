/*
 * Dagger member injector that fills an AllTagsActivity's presenter field from a Provider.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.AllTagsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTagsActivity_MembersInjector implements MembersInjector<AllTagsActivity> {
  private final Provider<AllTagsPresenter> mPresenterProvider;

  public AllTagsActivity_MembersInjector(Provider<AllTagsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllTagsActivity> create(Provider<AllTagsPresenter> mPresenterProvider) {
    return new AllTagsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllTagsActivity instance) {
    // Takes a presenter from the provider on each call and stores it through BaseActivity's
    // injector, so the field written is the one BaseActivity declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
