/*
 * Supplies TemplateSubPresenter instances for dependency injection. Seven providers are kept: the
 * model and view feed the constructor, and the error handler, application, image loader, app
 * manager and SchedulerProvider are set afterwards through the static setters of
 * TemplateSubPresenter_MembersInjector. get() delegates to the static provideInstance, and
 * create() only wraps the providers.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.TemplateSubContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemplateSubPresenter_Factory implements Factory<TemplateSubPresenter> {
  private final Provider<TemplateSubContract.Model> modelProvider;

  private final Provider<TemplateSubContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * getData and goTemplate both compose with the scheduler transformer from this dependency. The
   * presenter's field has no initializer, so it stays null until this value is injected.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TemplateSubPresenter_Factory(Provider<TemplateSubContract.Model> modelProvider,
      Provider<TemplateSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public TemplateSubPresenter get() {
    // Each call constructs a separate presenter. Whether dependencies are shared across calls
    // depends on the providers passed in.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TemplateSubPresenter provideInstance(
      Provider<TemplateSubContract.Model> modelProvider,
      Provider<TemplateSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor needs the model and view first, and the five setters below need this
    // instance to exist.
    TemplateSubPresenter instance = new TemplateSubPresenter(modelProvider.get(), rootViewProvider.get());
    TemplateSubPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TemplateSubPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TemplateSubPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TemplateSubPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Although this is set last, every setter only assigns one field, so the order among them
    // carries no dependency.
    TemplateSubPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static TemplateSubPresenter_Factory create(
      Provider<TemplateSubContract.Model> modelProvider,
      Provider<TemplateSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // No provider is called here; resolution waits until get().
    return new TemplateSubPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TemplateSubPresenter newTemplateSubPresenter(TemplateSubContract.Model model,
      TemplateSubContract.View rootView) {
    // A presenter from this path has no error handler or scheduler source. Its fields must be
    // injected before getData or goTemplate is called, because both read them.
    return new TemplateSubPresenter(model, rootView);
  }
}
