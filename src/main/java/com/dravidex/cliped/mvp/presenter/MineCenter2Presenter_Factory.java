/*
 * Builds MineCenter2Presenter instances for dependency injection. The constructor stores eight
 * providers, and get() passes them to provideInstance. That method constructs the presenter from
 * the model and view, then assigns its six remaining fields through the static setters of
 * MineCenter2Presenter_MembersInjector. Every get() fetches a value from each provider and returns
 * a new presenter; sharing of those values is decided by the providers' scoping. create is the
 * static way to obtain a factory, and newMineCenter2Presenter makes a presenter without field
 * injection.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCenter2Presenter_Factory implements Factory<MineCenter2Presenter> {
  /**
   * Feeds the constructor's model argument; rootViewProvider feeds the view, and the other six
   * providers supply fields that are set only after construction.
   */
  private final Provider<MineCenter2Contract.Model> modelProvider;

  private final Provider<MineCenter2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the RxPermissions that checkPermission uses to request storage access.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public MineCenter2Presenter_Factory(
      Provider<MineCenter2Contract.Model> modelProvider,
      Provider<MineCenter2Contract.View> rootViewProvider,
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
  public MineCenter2Presenter get() {
    // Forwards to the static provideInstance, so building a presenter needs no factory instance.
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

  public static MineCenter2Presenter provideInstance(
      Provider<MineCenter2Contract.Model> modelProvider,
      Provider<MineCenter2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // The constructor runs before any field is assigned, so nothing field-injected is available
    // inside it.
    MineCenter2Presenter instance =
        new MineCenter2Presenter(modelProvider.get(), rootViewProvider.get());
    // The six fields are set in a fixed order, ending with rxPermissions; each provider's get() is
    // called once per presenter.
    MineCenter2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineCenter2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineCenter2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineCenter2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MineCenter2Presenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    MineCenter2Presenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Only stores the eight providers; nothing is resolved until get() is called.
   */
  public static MineCenter2Presenter_Factory create(
      Provider<MineCenter2Contract.Model> modelProvider,
      Provider<MineCenter2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MineCenter2Presenter_Factory(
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
   * The returned presenter has all six field-injected members at their defaults. The caller must
   * assign them before methods such as getUserData or checkPermission use schedulerProvider,
   * mErrorHandler or rxPermissions.
   */
  public static MineCenter2Presenter newMineCenter2Presenter(
      MineCenter2Contract.Model model, MineCenter2Contract.View rootView) {
    return new MineCenter2Presenter(model, rootView);
  }
}
