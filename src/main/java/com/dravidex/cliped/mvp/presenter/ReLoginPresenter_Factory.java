/*
 * Builds ReLoginPresenter instances through Dagger's Factory interface. The seven providers passed
 * in are stored, and every get() forwards them to provideInstance. provideInstance calls the
 * presenter constructor with the resolved model and view, then writes the five injected fields
 * using ReLoginPresenter_MembersInjector's static setters. newReLoginPresenter offers construction
 * alone, leaving those fields unset.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.ReLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReLoginPresenter_Factory implements Factory<ReLoginPresenter> {
  /**
   * Stored unresolved; each provider is asked for a value only when get() or provideInstance runs.
   */
  private final Provider<ReLoginContract.Model> modelProvider;

  private final Provider<ReLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ReLoginPresenter_Factory(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Creates a fresh presenter on each call because nothing is cached here; keeping one presenter
   * per screen is up to the surrounding component.
   */
  @Override
  public ReLoginPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Model and view are resolved for the constructor first, so they are available inside it, while
   * the error handler, application, image loader, app manager and scheduler provider are resolved
   * and assigned afterwards in that order.
   */
  public static ReLoginPresenter provideInstance(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    ReLoginPresenter instance = new ReLoginPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen after construction, so the constructor of ReLoginPresenter must not
    // rely on mErrorHandler, mApplication, mImageLoader, mAppManager or schedulerProvider.
    ReLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReLoginPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static ReLoginPresenter_Factory create(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Constructs the presenter with no member injection; the caller must set the five fields, for
   * example with ReLoginPresenter_MembersInjector.injectMembers, before any login method that
   * reads schedulerProvider or mErrorHandler runs.
   */
  public static ReLoginPresenter newReLoginPresenter(
      ReLoginContract.Model model, ReLoginContract.View rootView) {
    return new ReLoginPresenter(model, rootView);
  }
}
