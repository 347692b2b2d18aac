/*
 * Creates NewHomeWaterFallFragmentPresenter objects for Dagger from seven stored providers. get
 * hands all of them to provideInstance, which calls the presenter's constructor with the model and
 * view. It then fills the error handler, application, image loader, app manager and scheduler
 * provider through the static setters of NewHomeWaterFallFragmentPresenter_MembersInjector before
 * returning the presenter. The scheduler provider must be set this way before initData, loadMore
 * or goToTemplateDo run, since each of them composes its request with it.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewHomeWaterFallFragmentPresenter_Factory
    implements Factory<NewHomeWaterFallFragmentPresenter> {
  private final Provider<NewHomeWaterFallFragmentContract.Model> modelProvider;

  private final Provider<NewHomeWaterFallFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Feeds the presenter's schedulerProvider field, which every request chain in the presenter
   * passes through to choose its threads.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public NewHomeWaterFallFragmentPresenter_Factory(
      Provider<NewHomeWaterFallFragmentContract.Model> modelProvider,
      Provider<NewHomeWaterFallFragmentContract.View> rootViewProvider,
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
   * Nothing is cached here. Each get builds a new presenter and asks every provider again.
   */
  @Override
  public NewHomeWaterFallFragmentPresenter get() {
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
   * The constructor needs the model and view, so those two providers are read first. The five
   * field setters follow in a fixed order, each provider read exactly once per presenter.
   */
  public static NewHomeWaterFallFragmentPresenter provideInstance(
      Provider<NewHomeWaterFallFragmentContract.Model> modelProvider,
      Provider<NewHomeWaterFallFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    NewHomeWaterFallFragmentPresenter instance =
        new NewHomeWaterFallFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    NewHomeWaterFallFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    NewHomeWaterFallFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    NewHomeWaterFallFragmentPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    NewHomeWaterFallFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    NewHomeWaterFallFragmentPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No presenter is built and no provider is read until get is called.
   */
  public static NewHomeWaterFallFragmentPresenter_Factory create(
      Provider<NewHomeWaterFallFragmentContract.Model> modelProvider,
      Provider<NewHomeWaterFallFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewHomeWaterFallFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Builds the presenter without any field injection, so mErrorHandler, mApplication,
   * mImageLoader, mAppManager and schedulerProvider stay null. initData would then fail at its
   * first compose call on schedulerProvider.
   */
  public static NewHomeWaterFallFragmentPresenter newNewHomeWaterFallFragmentPresenter(
      NewHomeWaterFallFragmentContract.Model model,
      NewHomeWaterFallFragmentContract.View rootView) {
    return new NewHomeWaterFallFragmentPresenter(model, rootView);
  }
}
