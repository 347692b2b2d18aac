/*
 * Builds WebViewPresenter instances for the injector in two phases: the constructor takes the
 * model and view, then five more dependencies are set as fields. The factory stores seven
 * providers, and get() forwards them to provideInstance, which pulls one value from each and calls
 * the static setters of WebViewPresenter_MembersInjector. create is a static route to the same
 * factory, and newWebViewPresenter returns a presenter without field injection. Every get() call
 * asks each provider again, so sharing depends on the providers' own scoping.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.WebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  // modelProvider and rootViewProvider feed the presenter constructor; the other five providers
  // feed field injection.
  private final Provider<WebViewContract.Model> modelProvider;

  private final Provider<WebViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WebViewPresenter_Factory(Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Providers are stored without null checks; a null one fails only when get() reaches it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Each call builds a new WebViewPresenter; no instance is kept here.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static WebViewPresenter provideInstance(Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The presenter must exist before the setters can write its fields; model and view are fetched
    // from their providers at this point.
    WebViewPresenter instance = new WebViewPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order matches WebViewPresenter_MembersInjector.injectMembers: error handler,
    // application, image loader, app manager, scheduler provider.
    WebViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WebViewPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static WebViewPresenter_Factory create(Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The providers are kept by reference, not copied.
    return new WebViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // The result has all five injected fields null, so buyVip or getUserData would fail until they
  // are filled, for example through WebViewPresenter_MembersInjector.
  public static WebViewPresenter newWebViewPresenter(WebViewContract.Model model,
      WebViewContract.View rootView) {
    return new WebViewPresenter(model, rootView);
  }
}
