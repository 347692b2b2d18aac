/*
 * Builds SearchResultPresenter instances for Dagger, one per get call. The factory keeps seven
 * providers. provideInstance constructs the presenter from the model and view providers, then
 * fills mErrorHandler, mApplication, mImageLoader, mAppManager and schedulerProvider through
 * SearchResultPresenter_MembersInjector. The presenter's onDestroy later clears four of those
 * fields and leaves schedulerProvider set.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchResultPresenter from model and view, then sets its injected fields.
 */
public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  /**
   * Source of the model whose search and getTemplateDetail calls the presenter makes.
   */
  private final Provider<SearchResultContract.Model> modelProvider;

  /**
   * Source of the view that receives setData and onError and supplies the activity used to open a
   * template.
   */
  private final Provider<SearchResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the scheduler helper that each request chain of the presenter applies before
   * subscribing.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchResultPresenter_Factory(Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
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
  public SearchResultPresenter get() {
    // Hands the stored providers to the static builder, so get and direct callers of
    // provideInstance build the presenter in the same way.
    return provideInstance(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  public static SearchResultPresenter provideInstance(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor runs first: model and view become mModel and mRootView through
    // BasePresenter, while the injected fields are still null here.
    SearchResultPresenter instance =
        new SearchResultPresenter(
        modelProvider.get(),
        rootViewProvider.get()
    );
    // Field writes happen after construction and in a fixed order; a request started before they
    // finish would find a null error handler or scheduler helper.
    SearchResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchResultPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static SearchResultPresenter_Factory create(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Stores the providers without reading them.
    return new SearchResultPresenter_Factory(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Skips field injection, so search and goTemplate would meet a null scheduler provider unless
   * the fields are injected afterwards.
   */
  public static SearchResultPresenter newSearchResultPresenter(SearchResultContract.Model model,
      SearchResultContract.View rootView) {
    return new SearchResultPresenter(model, rootView);
  }
}
