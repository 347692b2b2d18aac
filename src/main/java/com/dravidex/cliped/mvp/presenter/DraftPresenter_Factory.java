/*
 * Builds DraftPresenter instances from six providers. create stores them in a factory. Every get
 * call goes through provideInstance, which constructs the presenter with the model and view and
 * then sets the four remaining fields through the static DraftPresenter_MembersInjector methods.
 * newDraftPresenter skips that second step, so the injected fields stay null until a members
 * injector fills them.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.mvp.contract.DraftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftPresenter_Factory implements Factory<DraftPresenter> {
  private final Provider<DraftContract.Model> modelProvider;

  private final Provider<DraftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without calling them; nothing is resolved until get.
   */
  public DraftPresenter_Factory(Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DraftPresenter get() {
    // Each call builds a new presenter and asks every provider for a value again; the factory
    // itself caches nothing.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DraftPresenter provideInstance(Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection comes first because the field setters need an instance. The fields are
    // then set in the same order that DraftPresenter_MembersInjector.injectMembers uses, so both
    // paths give the presenter the same fields.
    DraftPresenter instance = new DraftPresenter(modelProvider.get(), rootViewProvider.get());
    DraftPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DraftPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DraftPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DraftPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DraftPresenter_Factory create(Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DraftPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor: mErrorHandler, mAppManager, mApplication and mImageLoader stay null
   * unless a caller sets them afterwards.
   */
  public static DraftPresenter newDraftPresenter(DraftContract.Model model,
      DraftContract.View rootView) {
    return new DraftPresenter(model, rootView);
  }
}
