/*
 * Constructs AddWeChatServicePresenter instances from providers for its model, its view and five
 * injected collaborators. get() forwards to provideInstance. provideInstance resolves the model
 * and view for the constructor, then sets each remaining field through
 * AddWeChatServicePresenter_MembersInjector's static methods. create is the static way to obtain
 * the factory, and newAddWeChatServicePresenter builds a bare presenter whose injected fields stay
 * null.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency. Each provider is resolved once for every presenter built,
 * never in advance.
 */
public final class AddWeChatServicePresenter_Factory
    implements Factory<AddWeChatServicePresenter> {
  private final Provider<AddWeChatServiceContract.Model> modelProvider;

  private final Provider<AddWeChatServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public AddWeChatServicePresenter_Factory(
      Provider<AddWeChatServiceContract.Model> modelProvider,
      Provider<AddWeChatServiceContract.View> rootViewProvider,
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
   * Never caches: two calls return two distinct presenters, each with freshly resolved
   * dependencies.
   */
  @Override
  public AddWeChatServicePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static AddWeChatServicePresenter provideInstance(
      Provider<AddWeChatServiceContract.Model> modelProvider,
      Provider<AddWeChatServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The model and view are resolved and passed in first. The five fields are filled afterwards:
    // error handler, Application, image loader, AppManager, then scheduler provider.
    AddWeChatServicePresenter instance =
        new AddWeChatServicePresenter(modelProvider.get(), rootViewProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Without this step, getConfig would have no scheduler provider when it composes the
    // view-bound transformer.
    AddWeChatServicePresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Takes the same seven providers as the constructor and returns a new factory over them.
   */
  public static AddWeChatServicePresenter_Factory create(
      Provider<AddWeChatServiceContract.Model> modelProvider,
      Provider<AddWeChatServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddWeChatServicePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Skips field injection, so the caller must set mErrorHandler and schedulerProvider before
   * getConfig runs.
   */
  public static AddWeChatServicePresenter newAddWeChatServicePresenter(
      AddWeChatServiceContract.Model model, AddWeChatServiceContract.View rootView) {
    return new AddWeChatServicePresenter(model, rootView);
  }
}
