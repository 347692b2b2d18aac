/*
 * Builds WelcomePresenter instances from seven providers. get() delegates to provideInstance,
 * which calls the two-argument constructor with the model and view and then sets the five injected
 * fields through the static setters of WelcomePresenter_MembersInjector. create only wraps the
 * providers in a factory, and newWelcomePresenter runs the constructor alone.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.WelcomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  /**
   * Each provider is read again on every get(), so whether two presenters share a dependency
   * depends on the providers passed in.
   */
  private final Provider<WelcomeContract.Model> modelProvider;

  private final Provider<WelcomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WelcomePresenter_Factory(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider,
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
   * Returns a new presenter on each call; the factory keeps no instance of its own.
   */
  @Override
  public WelcomePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static WelcomePresenter provideInstance(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor takes only the model and view. The field setters then run in a fixed order
    // (error handler, application, image loader, app manager, scheduler provider), and all of them
    // finish before the instance is returned.
    WelcomePresenter instance =
        new WelcomePresenter(modelProvider.get(), rootViewProvider.get());
    WelcomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WelcomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WelcomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WelcomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WelcomePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static WelcomePresenter_Factory create(
      Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new WelcomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Builds the presenter without field injection, so its error handler, application, image loader,
   * app manager and scheduler provider stay null until the caller sets them, for example through
   * WelcomePresenter_MembersInjector.
   */
  public static WelcomePresenter newWelcomePresenter(
      WelcomeContract.Model model, WelcomeContract.View rootView) {
    return new WelcomePresenter(model, rootView);
  }
}
