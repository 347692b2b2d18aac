/*
 * Assigns Gson and Application to a VideoPlayerModel that already exists. injectMembers draws one
 * value from each provider, while the two static setters accept values the caller already holds,
 * as the factory does.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an existing VideoPlayerModel.
 */
public final class VideoPlayerModel_MembersInjector implements MembersInjector<VideoPlayerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoPlayerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each call overwrites both fields with new values from the
   * providers.
   */
  @Override
  public void injectMembers(VideoPlayerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, so the field cannot be private. A null argument is kept as it is.
   */
  public static void injectMGson(VideoPlayerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoPlayerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
