/*
 * Builds DownlineNotifyWindowPresenter instances for the dependency graph. get() makes a new
 * presenter on each call from the model and view providers. It then draws the error handler,
 * application, image loader, app manager and scheduler provider in that order and assigns them
 * through DownlineNotifyWindowPresenter_MembersInjector's static methods. create only stores the
 * seven providers, and newDownlineNotifyWindowPresenter constructs a presenter without any field
 * injection.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DownlineNotifyWindowPresenter_Factory implements Factory<DownlineNotifyWindowPresenter> {
  private final Provider<DownlineNotifyWindowContract.Model> modelProvider;

  /**
   * Supplies the view that goes to the constructor and that both presenter requests later pass to
   * the scheduler wrapping.
   */
  private final Provider<DownlineNotifyWindowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Needed because both presenter requests compose schedulerProvider.applySchedulers with the
   * view.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public DownlineNotifyWindowPresenter_Factory(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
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
  public DownlineNotifyWindowPresenter get() {
    // Never caches: each call returns a different presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static DownlineNotifyWindowPresenter provideInstance(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The model and view go in through the constructor. The injected fields stay null until the
    // lines below run, so the constructor must not use them.
    DownlineNotifyWindowPresenter instance = new DownlineNotifyWindowPresenter(modelProvider.get(), rootViewProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The scheduler provider is assigned last; a throw from any earlier provider leaves it unset,
    // and no presenter is returned.
    DownlineNotifyWindowPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static DownlineNotifyWindowPresenter_Factory create(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Stores the providers only; none is called until get().
    return new DownlineNotifyWindowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static DownlineNotifyWindowPresenter newDownlineNotifyWindowPresenter(
      DownlineNotifyWindowContract.Model model, DownlineNotifyWindowContract.View rootView) {
    // Without field injection the scheduler provider and error handler are null, so they must be
    // set before callServer or clearData is invoked.
    return new DownlineNotifyWindowPresenter(model, rootView);
  }
}
