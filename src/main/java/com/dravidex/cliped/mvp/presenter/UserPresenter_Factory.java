/*
 * Builds UserPresenter instances for dependency injection. The constructor stores eight providers,
 * and get() delegates to provideInstance. provideInstance calls each provider once, constructs the
 * presenter from model and view, then assigns the six field dependencies through
 * UserPresenter_MembersInjector. create is the static way to build the factory, and
 * newUserPresenter constructs a presenter with no field injection at all.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  /**
   * The model and view providers feed the constructor; the other six feed field injection.
   */
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public UserPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public UserPresenter get() {
    // Each call resolves every provider again and builds a new presenter; nothing is cached here.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider,
        rxPermissionsProvider);
  }

  public static UserPresenter provideInstance(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Construction comes first because the field injectors need an existing instance. Until the
    // six calls below finish, fields such as mErrorHandler and schedulerProvider are still null.
    UserPresenter instance = new UserPresenter(modelProvider.get(), rootViewProvider.get());
    UserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UserPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    UserPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static UserPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UserPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider,
        rxPermissionsProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null. A caller must inject them, for example
   * through UserPresenter_MembersInjector, before calling any method that uses schedulerProvider
   * or mErrorHandler.
   */
  public static UserPresenter newUserPresenter(
      UserContract.Model model, UserContract.View rootView) {
    return new UserPresenter(model, rootView);
  }
}
