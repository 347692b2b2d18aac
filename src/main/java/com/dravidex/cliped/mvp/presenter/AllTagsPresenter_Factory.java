/*
 * Builds AllTagsPresenter objects for Dagger from seven providers: two feed the constructor (model
 * and view) and five feed fields that are set afterwards. get() passes the stored providers to the
 * static provideInstance, which constructs the presenter and then hands each field value to the
 * static setters of AllTagsPresenter_MembersInjector, so both classes must agree on the field
 * list. create() wraps the providers in a new factory, while newAllTagsPresenter() only runs the
 * constructor. Each get() call constructs a new presenter; whether its dependencies are shared
 * with other objects depends on the providers passed in.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AllTagsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllTagsPresenter_Factory implements Factory<AllTagsPresenter> {
  /**
   * Providers are held unresolved; none is queried until get() or provideInstance() runs, so
   * building the factory creates no dependency.
   */
  private final Provider<AllTagsContract.Model> modelProvider;

  private final Provider<AllTagsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AllTagsPresenter_Factory(Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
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
  public AllTagsPresenter get() {
    // Delegates to the static form so the same construction steps apply whether a caller holds
    // this factory or only the providers.
    return provideInstance(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  public static AllTagsPresenter provideInstance(
      Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Constructor arguments are resolved first and fields afterwards, so the presenter constructor
    // runs before any of the five fields are set and cannot rely on them.
    AllTagsPresenter instance =
        new AllTagsPresenter(
        modelProvider.get(),
        rootViewProvider.get()
    );
    AllTagsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllTagsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllTagsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllTagsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllTagsPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static AllTagsPresenter_Factory create(
      Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AllTagsPresenter_Factory(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Only the constructor runs; the five injected fields are not set here and must be filled, for
   * example through AllTagsPresenter_MembersInjector, before the presenter uses them.
   */
  public static AllTagsPresenter newAllTagsPresenter(AllTagsContract.Model model,
      AllTagsContract.View rootView) {
    return new AllTagsPresenter(model, rootView);
  }
}
