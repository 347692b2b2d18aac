/*
 * Builds Tool2Presenter objects for the dependency graph. get() passes the seven held providers to
 * provideInstance, which calls the presenter constructor with the model and view. It then assigns
 * the other five dependencies through the static setters of Tool2Presenter_MembersInjector. Each
 * get() call reads every provider again and returns a new presenter, so any sharing comes from the
 * providers that were passed in.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.Tool2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Tool2Presenter_Factory implements Factory<Tool2Presenter> {
  // These two providers supply the only constructor arguments; the other five values are assigned
  // to fields after construction.
  private final Provider<Tool2Contract.Model> modelProvider;

  private final Provider<Tool2Contract.View> rootViewProvider;

  // Each of these five providers backs exactly one presenter field set in provideInstance.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public Tool2Presenter_Factory(
      Provider<Tool2Contract.Model> modelProvider,
      Provider<Tool2Contract.View> rootViewProvider,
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
  public Tool2Presenter get() {
    // Delegates to the static builder, so construction and field assignment follow the same path
    // whether the caller holds a factory or only the providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static Tool2Presenter provideInstance(Provider<Tool2Contract.Model> modelProvider,
      Provider<Tool2Contract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The constructor must run first, because the setters below need an existing instance to write
    // into.
    Tool2Presenter instance = new Tool2Presenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field directly. The providers are read in this order: error handler,
    // application, image loader, app manager, scheduler provider.
    Tool2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Tool2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    Tool2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    Tool2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    Tool2Presenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static Tool2Presenter_Factory create(Provider<Tool2Contract.Model> modelProvider,
      Provider<Tool2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new Tool2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static Tool2Presenter newTool2Presenter(Tool2Contract.Model model,
      Tool2Contract.View rootView) {
    // Runs the constructor only and calls none of the five setters, so the field dependencies of
    // this presenter stay unassigned unless something sets them later.
    return new Tool2Presenter(model, rootView);
  }
}
