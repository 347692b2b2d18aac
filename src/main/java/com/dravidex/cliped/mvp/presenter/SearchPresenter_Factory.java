/*
 * Builds SearchPresenter instances for Dagger. create stores seven providers, and each get call
 * takes one value from every provider and passes them to provideInstance. provideInstance runs the
 * two-argument constructor with model and view, then writes the five remaining fields through the
 * static setters of SearchPresenter_MembersInjector. Each get therefore returns a new presenter.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchPresenter from model and view, then sets its injected fields.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Supplies the model handed to the constructor; the first two providers feed the constructor and
   * the other five feed field injection.
   */
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchPresenter_Factory(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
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

  @Override
  public SearchPresenter get() {
    // Delegates to the static method so that callers holding providers but no factory build the
    // presenter in the same steps.
    return provideInstance(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  public static SearchPresenter provideInstance(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Model and view go in through the constructor, so they are present before any injected field
    // is set; the constructor cannot rely on the five fields, which are still null at this point.
    SearchPresenter instance =
        new SearchPresenter(
        modelProvider.get(),
        rootViewProvider.get()
    );
    // Sets the fields in the same order as SearchPresenter_MembersInjector.injectMembers; each
    // provider is asked exactly once per presenter.
    SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is taken from them until get is called.
   */
  public static SearchPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SearchPresenter_Factory(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Builds a presenter with no field injection, leaving the error handler, application, image
   * loader, app manager and scheduler provider null until they are injected.
   */
  public static SearchPresenter newSearchPresenter(SearchContract.Model model,
      SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
