/*
 * Builds MineCenterPresenter instances from eight Providers. The model and view go to the
 * constructor, and the other six are written into fields through the static setters of
 * MineCenterPresenter_MembersInjector. create stores the providers, get builds through
 * provideInstance, and newMineCenterPresenter builds without any field injection. The constructor
 * always runs before the fields are set, so nothing injected is available to it.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MineCenterContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCenterPresenter_Factory implements Factory<MineCenterPresenter> {
  private final Provider<MineCenterContract.Model> modelProvider;

  private final Provider<MineCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds a Provider of SchedulerProvider, and its get supplies the value set into the presenter's
   * schedulerProvider field.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MineCenterPresenter_Factory(
      Provider<MineCenterContract.Model> modelProvider,
      Provider<MineCenterContract.View> rootViewProvider,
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

  /**
   * Every call creates a new presenter and asks each of the eight providers for a value, because
   * no instance is kept here.
   */
  @Override
  public MineCenterPresenter get() {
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

  /**
   * The injection order is error handler, application, image loader, app manager, scheduler
   * provider, then RxPermissions. An exception from any provider propagates, and the partly built
   * presenter is discarded.
   */
  public static MineCenterPresenter provideInstance(
      Provider<MineCenterContract.Model> modelProvider,
      Provider<MineCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    MineCenterPresenter instance =
        new MineCenterPresenter(modelProvider.get(), rootViewProvider.get());
    MineCenterPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MineCenterPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MineCenterPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MineCenterPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The presenter's request methods dereference schedulerProvider, so without it they throw
    // NullPointerException. checkPermission passes rxPermissions on to PermissionUtil.
    MineCenterPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    MineCenterPresenter_MembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and none is asked for a value until get is called.
   */
  public static MineCenterPresenter_Factory create(
      Provider<MineCenterContract.Model> modelProvider,
      Provider<MineCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MineCenterPresenter_Factory(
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
   * The returned presenter has all six injected fields null, so its request methods fail until
   * members are injected, for example with MineCenterPresenter_MembersInjector.
   */
  public static MineCenterPresenter newMineCenterPresenter(
      MineCenterContract.Model model, MineCenterContract.View rootView) {
    return new MineCenterPresenter(model, rootView);
  }
}
