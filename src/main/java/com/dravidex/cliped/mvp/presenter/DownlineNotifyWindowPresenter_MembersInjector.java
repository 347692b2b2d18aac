/*
 * Sets five dependencies on a DownlineNotifyWindowPresenter that already exists: an RxJava error
 * handler, the Application, an image loader, an app manager and a scheduler provider. The
 * constructor or create stores one Provider per dependency. injectMembers then asks each provider
 * for a value and passes it to the matching static inject method, which assigns the presenter
 * field directly. The static methods need no injector instance, so other code in the package can
 * set a single field.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownlineNotifyWindowPresenter_MembersInjector implements MembersInjector<DownlineNotifyWindowPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DownlineNotifyWindowPresenter_MembersInjector(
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
   * Static entry point that does the same as the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<DownlineNotifyWindowPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DownlineNotifyWindowPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Each provider's get is called once per injected instance, in the order error handler,
   * application, image loader, app manager, scheduler provider. Whether get returns a shared or a
   * fresh object depends on how each provider was bound.
   */
  @Override
  public void injectMembers(DownlineNotifyWindowPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Writes the field with no check, so a null argument leaves the presenter's field null. The
   * field must be visible from this package for the assignment to compile.
   */
  public static void injectMErrorHandler(
      DownlineNotifyWindowPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DownlineNotifyWindowPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DownlineNotifyWindowPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DownlineNotifyWindowPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectSchedulerProvider(DownlineNotifyWindowPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
