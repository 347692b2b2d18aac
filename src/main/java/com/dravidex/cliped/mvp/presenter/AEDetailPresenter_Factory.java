/*
 * Builds AEDetailPresenter instances from seven providers. get() delegates to provideInstance,
 * which calls each provider once. It passes the model and view to the constructor, then sets the
 * five injected fields through AEDetailPresenter_MembersInjector's static setters. create wraps
 * the providers in a new factory, and newAEDetailPresenter constructs a presenter with no field
 * injection at all.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AEDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AEDetailPresenter_Factory implements Factory<AEDetailPresenter> {
  private final Provider<AEDetailContract.Model> modelProvider;

  private final Provider<AEDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public AEDetailPresenter_Factory(
      Provider<AEDetailContract.Model> modelProvider,
      Provider<AEDetailContract.View> rootViewProvider,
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
   * This method never caches: each call builds a new presenter and asks every provider again.
   */
  @Override
  public AEDetailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static AEDetailPresenter provideInstance(
      Provider<AEDetailContract.Model> modelProvider,
      Provider<AEDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor arguments are resolved first, so the model and view exist before any field
    // is set. The fields are then filled in a fixed order.
    AEDetailPresenter instance =
        new AEDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AEDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AEDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AEDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AEDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AEDetailPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a new factory over the same seven providers, in constructor
   * order.
   */
  public static AEDetailPresenter_Factory create(
      Provider<AEDetailContract.Model> modelProvider,
      Provider<AEDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AEDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * A presenter from here keeps null injected fields until they are set, for example by
   * AEDetailPresenter_MembersInjector.injectMembers. Methods that use schedulerProvider or
   * mErrorHandler need those fields first.
   */
  public static AEDetailPresenter newAEDetailPresenter(
      AEDetailContract.Model model, AEDetailContract.View rootView) {
    return new AEDetailPresenter(model, rootView);
  }
}
