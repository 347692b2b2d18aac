/*
 * Supplies VideoPlayerActivity's presenter. Each injectMembers call takes one instance from the
 * stored provider and sets it on the activity through the base activity's injector. create is a
 * factory equivalent to the constructor.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.VideoPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerPresenter> mPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
