/*
 * Fills the presenter into an AEDetailActivity by taking one value from the provider and passing
 * it to the base activity's mPresenter injection. Whether each injection receives a new presenter
 * depends on the provider it was created with.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.AEDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AEDetailActivity_MembersInjector implements MembersInjector<AEDetailActivity> {
  private final Provider<AEDetailPresenter> mPresenterProvider;

  public AEDetailActivity_MembersInjector(Provider<AEDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AEDetailActivity> create(Provider<AEDetailPresenter> mPresenterProvider) {
    return new AEDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AEDetailActivity instance) {
    // get() is called once per injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
