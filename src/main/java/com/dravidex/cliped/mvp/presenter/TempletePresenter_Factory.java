/*
 * Builds TempletePresenter instances from seven providers. Two supply the constructor arguments
 * and five supply fields set afterwards. get delegates to the static provideInstance, which
 * constructs the presenter with the model and view, then fills the five fields through the static
 * setters of TempletePresenter_MembersInjector. A presenter returned from get is therefore fully
 * wired. newTempletePresenter calls the constructor alone, so its five injected fields stay null
 * until something injects them.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.TempleteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class TempletePresenter_Factory implements Factory<TempletePresenter> {
  /**
   * All seven providers are only stored here; none is resolved until get runs, and each later call
   * to get resolves them again.
   */
  private final Provider<TempleteContract.Model> modelProvider;
  
  private final Provider<TempleteContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  private final Provider<SchedulerProvider> schedulerProvider;
  
  public TempletePresenter_Factory(Provider<TempleteContract.Model> modelProvider,
      Provider<TempleteContract.View> rootViewProvider,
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
   * This factory caches nothing, so every call to get builds a separate presenter with its own
   * fetched dependencies.
   */
  @Override
  public TempletePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }
  
  public static TempletePresenter provideInstance(Provider<TempleteContract.Model> modelProvider,
      Provider<TempleteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Constructor arguments are resolved first, because field injection needs an existing object
    // to write into.
    TempletePresenter instance = new TempletePresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in the same order as injectMembers in the injector class: error
    // handler first and scheduler provider last. If a provider throws partway through, the
    // half-filled presenter is never returned.
    TempletePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TempletePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TempletePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TempletePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TempletePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }
  
  /**
   * create only wraps the providers in a new factory; no provider is called until get.
   */
  public static TempletePresenter_Factory create(Provider<TempleteContract.Model> modelProvider,
      Provider<TempleteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TempletePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }
  
  /**
   * This path skips field injection, so calling getMyTags on the result fails unless the scheduler
   * provider and error handler are set first.
   */
  public static TempletePresenter newTempletePresenter(TempleteContract.Model model,
      TempleteContract.View rootView) {
    return new TempletePresenter(model, rootView);
  }
}
