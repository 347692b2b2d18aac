/*
 * Builds SearchTagPresenter objects on demand. get resolves the model and view providers and
 * constructs the presenter with them. It then resolves the five field providers and writes each
 * value through the SearchTagPresenter_MembersInjector setters before returning. The constructor
 * comes first because fields can only be set on an existing object. create only stores the seven
 * providers, and each get reads all seven again, so any sharing of presenters depends on how this
 * factory is wrapped.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchTagPresenter from model and view, then sets its injected fields.
 */
public final class SearchTagPresenter_Factory implements Factory<SearchTagPresenter> {
  /**
   * The first two providers feed the constructor; the other five feed the fields.
   */
  private final Provider<SearchTagContract.Model> modelProvider;

  private final Provider<SearchTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchTagPresenter_Factory(Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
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
  public SearchTagPresenter get() {
    // This delegates to the static form, so the same steps can run without a factory instance.
    return provideInstance(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  public static SearchTagPresenter provideInstance(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    SearchTagPresenter instance =
        new SearchTagPresenter(
        modelProvider.get(),
        rootViewProvider.get()
    );
    // Field values are read and set one at a time; if a provider throws, the half-filled presenter
    // is never returned.
    SearchTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchTagPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchTagPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static SearchTagPresenter_Factory create(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SearchTagPresenter_Factory(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * This gives a bare presenter whose error handler, scheduler provider and other fields stay
   * null. They must be injected before getHotTag, which calls schedulerProvider.
   */
  public static SearchTagPresenter newSearchTagPresenter(SearchTagContract.Model model,
      SearchTagContract.View rootView) {
    return new SearchTagPresenter(model, rootView);
  }
}
