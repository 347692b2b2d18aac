/*
 * Dagger factory that builds a PayActivityPresenter in two steps: the constructor gets the model
 * and view, then the four @Inject fields are filled through the static setters of
 * PayActivityPresenter_MembersInjector. Each call to get pulls a fresh value from every provider,
 * so any sharing between calls comes from how those providers are scoped. SchedulerProvider and
 * Gson are not set here, because the presenter creates them itself.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.mvp.contract.PayActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each constructor argument and each injected field of the presenter.
 */
public final class PayActivityPresenter_Factory implements Factory<PayActivityPresenter> {
  private final Provider<PayActivityContract.Model> modelProvider;

  private final Provider<PayActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayActivityPresenter_Factory(Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PayActivityPresenter get() {
    // Delegates to the static builder so the same construction path serves get and direct static
    // calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PayActivityPresenter provideInstance(Provider<PayActivityContract.Model> modelProvider, Provider<PayActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first; field values are assigned after it returns, so the constructor
    // itself sees all four injected fields as null.
    PayActivityPresenter instance = new PayActivityPresenter(modelProvider.get(), rootViewProvider.get());
    PayActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // Fields are assigned in a fixed order: error handler, application, image loader, app manager.
    PayActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static PayActivityPresenter_Factory create(Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PayActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone, so the returned presenter has null injected fields until a
   * MembersInjector is applied to it.
   */
  public static PayActivityPresenter newPayActivityPresenter(PayActivityContract.Model model,
      PayActivityContract.View rootView) {
    return new PayActivityPresenter(model, rootView);
  }
}
