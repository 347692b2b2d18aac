/*
 * Creates ToolPresenter objects from seven providers. get() calls provideInstance, which builds
 * the presenter with the model and view and then fills five fields through
 * ToolPresenter_MembersInjector's static setters. A new presenter is made on every call and every
 * provider is read each time, so reuse depends only on the scoping of the providers supplied.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.ToolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolPresenter_Factory implements Factory<ToolPresenter> {
  // The model and view providers feed the constructor, which passes both to BasePresenter.
  private final Provider<ToolContract.Model> modelProvider;

  private final Provider<ToolContract.View> rootViewProvider;

  // These five back the field assignments done after construction, one field each.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ToolPresenter_Factory(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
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
  public ToolPresenter get() {
    // Forwards to the static builder, the same path used by callers that only hold providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static ToolPresenter provideInstance(Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The instance must exist before the setters can write its fields; the model and view are
    // fixed from this point on.
    ToolPresenter instance = new ToolPresenter(modelProvider.get(), rootViewProvider.get());
    // Reads the providers in a fixed order; if one throws, no presenter is returned.
    ToolPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ToolPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ToolPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ToolPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ToolPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static ToolPresenter_Factory create(Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Stores the providers without resolving any of them.
    return new ToolPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static ToolPresenter newToolPresenter(ToolContract.Model model,
      ToolContract.View rootView) {
    // Constructor only: mErrorHandler, mApplication, mImageLoader, mAppManager and
    // schedulerProvider remain unset until they are assigned separately.
    return new ToolPresenter(model, rootView);
  }
}
