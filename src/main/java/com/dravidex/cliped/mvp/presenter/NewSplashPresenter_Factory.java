/*
 * Builds NewSplashPresenter objects for Dagger. get() forwards to provideInstance, which calls the
 * two-argument constructor with the model and view, then sets the five field dependencies through
 * NewSplashPresenter_MembersInjector's static setters. Every get() asks each provider again, so a
 * binding that is not scoped elsewhere yields a new presenter with freshly obtained dependencies.
 * create only wraps providers, while newNewSplashPresenter constructs the presenter and leaves the
 * injected fields null.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.NewSplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class NewSplashPresenter_Factory implements Factory<NewSplashPresenter> {
  /**
   * The model and view providers feed the constructor; the other five feed field injection after
   * construction.
   */
  private final Provider<NewSplashContract.Model> modelProvider;

  private final Provider<NewSplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewSplashPresenter_Factory(Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewSplashPresenter get() {
    // Delegates to the static form, so callers holding providers but no factory instance get an
    // identical result.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static NewSplashPresenter provideInstance(Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The object has to exist before its fields can be set, so construction comes first. Until the
    // setters below run, mErrorHandler, mApplication and the rest are still null.
    NewSplashPresenter instance = new NewSplashPresenter(modelProvider.get(), rootViewProvider.get());
    NewSplashPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewSplashPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewSplashPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewSplashPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewSplashPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static NewSplashPresenter_Factory create(Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewSplashPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Fields stay unset here; an injector must fill them before onStart or checkPermission uses
   * them.
   */
  public static NewSplashPresenter newNewSplashPresenter(NewSplashContract.Model model,
      NewSplashContract.View rootView) {
    return new NewSplashPresenter(model, rootView);
  }
}
