/*
 * Fills the injected fields of a NewHomeWaterFallFragmentPresenter from five Dagger providers:
 * error handler, Application, image loader, app manager and scheduler provider. The providers are
 * only stored when the injector is built. injectMembers resolves each one when it is called and
 * passes the value to a public static setter. Each setter assigns one field of the presenter
 * directly, so those fields must be visible from this package. Code that builds the presenter
 * itself can call the setters one by one instead of going through injectMembers.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class NewHomeWaterFallFragmentPresenter_MembersInjector implements MembersInjector<NewHomeWaterFallFragmentPresenter> {
  /**
   * Each provider is held unresolved, so nothing is looked up until injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewHomeWaterFallFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Wraps the five providers without calling get() on any of them.
   */
  public static MembersInjector<NewHomeWaterFallFragmentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new NewHomeWaterFallFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(NewHomeWaterFallFragmentPresenter instance) {
    // Each get() runs per injection, so a provider that is not scoped may hand over a fresh object
    // every time. The five assignments touch separate fields, so their order does not change the
    // result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectMErrorHandler(NewHomeWaterFallFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewHomeWaterFallFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NewHomeWaterFallFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NewHomeWaterFallFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectSchedulerProvider(NewHomeWaterFallFragmentPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
