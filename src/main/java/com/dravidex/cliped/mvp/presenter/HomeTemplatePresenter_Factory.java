/*
 * Builds HomeTemplatePresenter instances for Dagger. get and provideInstance first call the
 * constructor with the model and view from their providers. They then pass the five remaining
 * dependencies to the static inject methods of HomeTemplatePresenter_MembersInjector, so those
 * fields are still unset while the constructor runs. The factory keeps no instance of its own:
 * each get returns a new presenter, and any reuse within an activity scope has to come from
 * whatever wraps this factory.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.HomeTemplateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTemplatePresenter_Factory implements Factory<HomeTemplatePresenter> {
  private final Provider<HomeTemplateContract.Model> modelProvider;

  private final Provider<HomeTemplateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the seven providers; none is read until get or provideInstance runs.
   */
  public HomeTemplatePresenter_Factory(Provider<HomeTemplateContract.Model> modelProvider,
      Provider<HomeTemplateContract.View> rootViewProvider,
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

  /**
   * Delegates to provideInstance with the stored providers, so the instance path and the static
   * path build the presenter the same way.
   */
  @Override
  public HomeTemplatePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static HomeTemplatePresenter provideInstance(
      Provider<HomeTemplateContract.Model> modelProvider,
      Provider<HomeTemplateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Constructor injection has to come first because the inject calls below need an existing
    // object to write into. Each provider is read exactly once per presenter.
    HomeTemplatePresenter instance = new HomeTemplatePresenter(modelProvider.get(), rootViewProvider.get());
    HomeTemplatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeTemplatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeTemplatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeTemplatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeTemplatePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers and fetches nothing.
   */
  public static HomeTemplatePresenter_Factory create(
      Provider<HomeTemplateContract.Model> modelProvider,
      Provider<HomeTemplateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HomeTemplatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Builds a presenter from a given model and view without touching the field providers, so its
   * five injected fields stay null until the caller sets them, for example with the
   * MembersInjector methods. Until then, getMyTags would throw when it reaches schedulerProvider.
   */
  public static HomeTemplatePresenter newHomeTemplatePresenter(
      HomeTemplateContract.Model model, HomeTemplateContract.View rootView) {
    return new HomeTemplatePresenter(model, rootView);
  }
}
