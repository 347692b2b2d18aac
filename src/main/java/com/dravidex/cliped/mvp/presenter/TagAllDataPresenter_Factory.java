/*
 * Builds TagAllDataPresenter instances for dependency injection. It keeps one Provider per
 * dependency. Each get() resolves the model and view for the constructor, then resolves five field
 * dependencies and hands them to the static setters of TagAllDataPresenter_MembersInjector.
 * create() only wraps the seven providers. newTagAllDataPresenter() is a constructor-only path
 * that sets none of the injected fields.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.TagAllDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TagAllDataPresenter_Factory implements Factory<TagAllDataPresenter> {
  /**
   * The model and view providers feed the constructor; the five providers after them feed field
   * injection.
   */
  private final Provider<TagAllDataContract.Model> modelProvider;

  private final Provider<TagAllDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TagAllDataPresenter_Factory(Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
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
  public TagAllDataPresenter get() {
    // Delegates to the static provideInstance, so every call builds a new presenter and calls
    // get() once on each of the seven providers. Whether the same model, view or helper objects
    // come back across calls is decided by the providers, not here.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TagAllDataPresenter provideInstance(
      Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction has to come first, because each setter below writes into this instance. If the
    // model or view provider throws, no field provider is asked at all.
    TagAllDataPresenter instance = new TagAllDataPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter only assigns one field and reads no other, so the order of these five lines
    // carries no dependency.
    TagAllDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TagAllDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TagAllDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TagAllDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TagAllDataPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static TagAllDataPresenter_Factory create(
      Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new TagAllDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TagAllDataPresenter newTagAllDataPresenter(TagAllDataContract.Model model,
      TagAllDataContract.View rootView) {
    // Skips the five setters, so a presenter from this path has no injected fields until something
    // applies TagAllDataPresenter_MembersInjector to it.
    return new TagAllDataPresenter(model, rootView);
  }
}
