/*
 * Builds NewHomeVerticalFragmentPresenter instances for Dagger from seven providers. get delegates
 * to provideInstance, which first constructs the presenter from the model and view providers. It
 * then sets the five remaining fields through the static setters of
 * NewHomeVerticalFragmentPresenter_MembersInjector. Those fields are filled only after the
 * constructor has returned, so the constructor cannot use them. create only wraps the providers,
 * and newNewHomeVerticalFragmentPresenter builds a presenter with no field injection at all.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewHomeVerticalFragmentPresenter_Factory
    implements Factory<NewHomeVerticalFragmentPresenter> {
  private final Provider<NewHomeVerticalFragmentContract.Model> modelProvider;

  private final Provider<NewHomeVerticalFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewHomeVerticalFragmentPresenter_Factory(
      Provider<NewHomeVerticalFragmentContract.Model> modelProvider,
      Provider<NewHomeVerticalFragmentContract.View> rootViewProvider,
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
   * Each call yields a new presenter. This class keeps no instance, so any sharing must come from
   * a scope applied around it.
   */
  @Override
  public NewHomeVerticalFragmentPresenter get() {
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
   * Model and view are fetched first because the constructor needs them. The error handler,
   * application, image loader, app manager and scheduler provider follow in that fixed order, each
   * provider read once per presenter.
   */
  public static NewHomeVerticalFragmentPresenter provideInstance(
      Provider<NewHomeVerticalFragmentContract.Model> modelProvider,
      Provider<NewHomeVerticalFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    NewHomeVerticalFragmentPresenter instance =
        new NewHomeVerticalFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    NewHomeVerticalFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    NewHomeVerticalFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    NewHomeVerticalFragmentPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    NewHomeVerticalFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    NewHomeVerticalFragmentPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  public static NewHomeVerticalFragmentPresenter_Factory create(
      Provider<NewHomeVerticalFragmentContract.Model> modelProvider,
      Provider<NewHomeVerticalFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewHomeVerticalFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader, mAppManager and schedulerProvider unset. A
   * caller using this must set them itself, for example through the MembersInjector setters.
   */
  public static NewHomeVerticalFragmentPresenter newNewHomeVerticalFragmentPresenter(
      NewHomeVerticalFragmentContract.Model model,
      NewHomeVerticalFragmentContract.View rootView) {
    return new NewHomeVerticalFragmentPresenter(model, rootView);
  }
}
