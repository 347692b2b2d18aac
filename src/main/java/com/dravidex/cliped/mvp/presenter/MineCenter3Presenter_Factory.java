/*
 * Builds MineCenter3Presenter instances from six Providers. Two of them feed the constructor
 * (model and view), and four supply values that are written into fields through the static setters
 * of MineCenter3Presenter_MembersInjector. Construction always happens before field injection, so
 * the fields are still null while the constructor and BasePresenter's constructor run. create
 * wraps a set of providers in a factory, get builds through provideInstance, and
 * newMineCenter3Presenter is the constructor-only path.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.mvp.contract.MineCenter3Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCenter3Presenter_Factory implements Factory<MineCenter3Presenter> {
  private final Provider<MineCenter3Contract.Model> modelProvider;

  private final Provider<MineCenter3Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineCenter3Presenter_Factory(
      Provider<MineCenter3Contract.Model> modelProvider,
      Provider<MineCenter3Contract.View> rootViewProvider,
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

  /**
   * Each call builds a new presenter and pulls a fresh value from every provider, because this
   * class keeps no instance between calls.
   */
  @Override
  public MineCenter3Presenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The order is constructor with model and view, then the error handler, application, image
   * loader and app manager fields. If any provider throws, the exception propagates and no
   * instance is returned.
   */
  public static MineCenter3Presenter provideInstance(
      Provider<MineCenter3Contract.Model> modelProvider,
      Provider<MineCenter3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MineCenter3Presenter instance =
        new MineCenter3Presenter(modelProvider.get(), rootViewProvider.get());
    // The setters assign package-private fields directly, which works because this factory, the
    // injector and the presenter share one package.
    MineCenter3Presenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MineCenter3Presenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MineCenter3Presenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MineCenter3Presenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MineCenter3Presenter_Factory create(
      Provider<MineCenter3Contract.Model> modelProvider,
      Provider<MineCenter3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineCenter3Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are all null, so a caller must inject them
   * before anything reads them.
   */
  public static MineCenter3Presenter newMineCenter3Presenter(
      MineCenter3Contract.Model model, MineCenter3Contract.View rootView) {
    return new MineCenter3Presenter(model, rootView);
  }
}
