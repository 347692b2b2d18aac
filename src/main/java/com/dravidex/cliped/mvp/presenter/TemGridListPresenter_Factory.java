/*
 * Creates TemGridListPresenter objects for dependency injection from six providers. Two supply the
 * model and view passed to the constructor. The other four supply the error handler, application,
 * image loader and app manager, which are written into the new instance through the static setters
 * of TemGridListPresenter_MembersInjector. create() only stores the providers and get() does all
 * the resolving.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.mvp.contract.TemGridListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TemGridListPresenter_Factory implements Factory<TemGridListPresenter> {
  private final Provider<TemGridListContract.Model> modelProvider;

  private final Provider<TemGridListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TemGridListPresenter_Factory(Provider<TemGridListContract.Model> modelProvider,
      Provider<TemGridListContract.View> rootViewProvider,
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
  public TemGridListPresenter get() {
    // Every call goes through provideInstance and so yields a distinct presenter, with each of the
    // six providers asked once per call.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TemGridListPresenter provideInstance(
      Provider<TemGridListContract.Model> modelProvider,
      Provider<TemGridListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model and view are fetched before any field provider. A failure in either of them stops
    // the build before the error handler or other fields are resolved.
    TemGridListPresenter instance = new TemGridListPresenter(modelProvider.get(), rootViewProvider.get());
    TemGridListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TemGridListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TemGridListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TemGridListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all four injected fields hold the providers' values, which are the same four
    // that the presenter's onDestroy later sets to null.
    return instance;
  }

  public static TemGridListPresenter_Factory create(
      Provider<TemGridListContract.Model> modelProvider,
      Provider<TemGridListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TemGridListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TemGridListPresenter newTemGridListPresenter(TemGridListContract.Model model,
      TemGridListContract.View rootView) {
    // Leaves the four @Inject fields unset. To have them filled, a caller would apply
    // TemGridListPresenter_MembersInjector afterwards.
    return new TemGridListPresenter(model, rootView);
  }
}
