/*
 * Builds VideoPlayerPresenter instances for the injector in two phases: construction with the
 * model and view, then field injection of five more dependencies. The constructor only stores
 * seven providers, and get() passes them to provideInstance. That method pulls one value from each
 * provider and calls the static setters of VideoPlayerPresenter_MembersInjector. create is a
 * static route to the same factory, while newVideoPlayerPresenter skips field injection. Every
 * get() call asks every provider again, so whether presenters share dependencies depends on how
 * those providers are scoped.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  // Only modelProvider and rootViewProvider feed the presenter constructor; the remaining five
  // providers feed field injection after construction.
  private final Provider<VideoPlayerContract.Model> modelProvider;

  private final Provider<VideoPlayerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VideoPlayerPresenter_Factory(Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Providers are stored as given with no null check, so a null provider only fails later, when
    // get() calls into it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // Each call produces a new presenter; nothing here caches the result between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static VideoPlayerPresenter provideInstance(
      Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction must come first because the setters below write fields of an existing instance;
    // model and view are fetched from their providers at this moment.
    VideoPlayerPresenter instance = new VideoPlayerPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as VideoPlayerPresenter_MembersInjector.injectMembers uses:
    // error handler, application, image loader, app manager, scheduler provider.
    VideoPlayerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VideoPlayerPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static VideoPlayerPresenter_Factory create(Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Returns a new factory each time; the providers are shared with the caller, not copied.
    return new VideoPlayerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // Gives a presenter whose five injected fields are still null, so a caller must fill them, for
  // example through VideoPlayerPresenter_MembersInjector, before using them.
  public static VideoPlayerPresenter newVideoPlayerPresenter(VideoPlayerContract.Model model,
      VideoPlayerContract.View rootView) {
    return new VideoPlayerPresenter(model, rootView);
  }
}
