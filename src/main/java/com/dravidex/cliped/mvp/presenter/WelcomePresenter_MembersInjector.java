/*
 * Fills the five injected fields of an existing WelcomePresenter. injectMembers reads one value
 * from each provider and passes it to the matching static setter, and the factory calls those same
 * setters directly after construction. The setters write the presenter's package-visible fields,
 * so this class must stay in the presenter's package.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WelcomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<WelcomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new WelcomePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Calls get() once per provider on every call, so injecting the same presenter twice may swap
   * its fields for new objects if a provider returns a fresh one each time.
   */
  @Override
  public void injectMembers(WelcomePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null value leaves the field null; the other
   * setters below behave the same way.
   */
  public static void injectMErrorHandler(WelcomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WelcomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WelcomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WelcomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectSchedulerProvider(
      WelcomePresenter instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
