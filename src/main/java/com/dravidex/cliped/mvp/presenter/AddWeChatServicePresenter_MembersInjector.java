/*
 * Fills the five injected fields of an AddWeChatServicePresenter from Dagger Provider objects. The
 * constructor or create stores one Provider per dependency. injectMembers then calls get on each
 * one and passes the result to a static setter that writes straight into the presenter's field.
 * The static setters also work on their own, so other code can set a single field without building
 * an injector. Fields are filled in a fixed order: error handler, application, image loader, app
 * manager, scheduler provider.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWeChatServicePresenter_MembersInjector
    implements MembersInjector<AddWeChatServicePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddWeChatServicePresenter_MembersInjector(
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
   * Same as calling the constructor. It only stores the Providers and asks none of them for a
   * value yet.
   */
  public static MembersInjector<AddWeChatServicePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddWeChatServicePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Values are requested from each Provider when injection runs, not when the injector is built.
   * Injecting the same instance twice overwrites every field with whatever the Providers return
   * the second time.
   */
  @Override
  public void injectMembers(AddWeChatServicePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must stay non-private and in this package
   * for this setter to compile.
   */
  public static void injectMErrorHandler(AddWeChatServicePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddWeChatServicePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AddWeChatServicePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AddWeChatServicePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectSchedulerProvider(AddWeChatServicePresenter instance,
      SchedulerProvider schedulerProvider) {
    // This last setter fills the field that every presenter network call composes into its stream,
    // so it must be set before any request is made.
    instance.schedulerProvider = schedulerProvider;
  }
}
