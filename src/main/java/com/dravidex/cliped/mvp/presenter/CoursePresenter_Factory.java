/*
 * Builds CoursePresenter objects for Dagger from six providers: model and view feed the
 * constructor, and the error handler, Application, image loader and AppManager are set on the new
 * object afterwards. get() forwards the stored providers to the static provideInstance, which
 * constructs the presenter and assigns its fields through CoursePresenter_MembersInjector's static
 * setters. create() wraps the providers in a new factory; newCoursePresenter() constructs without
 * setting fields.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.mvp.contract.CourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  /**
   * Held unresolved until get() or provideInstance() runs.
   */
  private final Provider<CourseContract.Model> modelProvider;

  private final Provider<CourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CoursePresenter_Factory(Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider,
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
  public CoursePresenter get() {
    // Delegates to the static method so construction follows the same steps whether started from a
    // factory or from stored providers.
    return provideInstance(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider);
  }

  public static CoursePresenter provideInstance(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Each call builds a new presenter, and the four field values are requested from their
    // providers only after the constructor has returned.
    CoursePresenter instance =
        new CoursePresenter(
        modelProvider.get(),
        rootViewProvider.get()
    );
    CoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CoursePresenter_Factory create(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CoursePresenter_Factory(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs; the four injected fields are left for a separate injection step.
   */
  public static CoursePresenter newCoursePresenter(CourseContract.Model model,
      CourseContract.View rootView) {
    return new CoursePresenter(model, rootView);
  }
}
