/*
 * Sets the seven injected fields of an already constructed CourseHotPresenter: error handler,
 * Application, image loader, AppManager, RecyclerView adapter, scheduler provider and
 * CourseVideoBean list. injectMembers() resolves each stored provider and forwards the value to a
 * matching static setter, and the same setters are called directly by CourseHotPresenter_Factory
 * after construction. The setters write package-visible fields, so this class has to stay in the
 * presenter's package. Adding a field to the presenter means adding a provider, a constructor and
 * create() parameter, a setter and a call here and in the factory.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseHotPresenter_MembersInjector implements MembersInjector<CourseHotPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whatever list this yields becomes the one getNetData() clears and refills, so it has to be
   * mutable; clear() and addAll() on an unmodifiable list throw UnsupportedOperationException.
   */
  private final Provider<List<CourseVideoBean>> courseVideoBeanListProvider;

  public CourseHotPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<CourseVideoBean>> courseVideoBeanListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.courseVideoBeanListProvider = courseVideoBeanListProvider;
  }

  /**
   * Providers are stored, not resolved; nothing is created until injectMembers() runs.
   */
  public static MembersInjector<CourseHotPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<CourseVideoBean>> courseVideoBeanListProvider) {
    return new CourseHotPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider,
        mAdapterProvider, schedulerProvider, courseVideoBeanListProvider);
  }

  @Override
  public void injectMembers(CourseHotPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCourseVideoBeanList(instance, courseVideoBeanListProvider.get());
  }

  public static void injectMErrorHandler(CourseHotPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CourseHotPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CourseHotPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CourseHotPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The raw RecyclerView.Adapter type is accepted; CourseHotPresenter pushes data to it only when
   * it is a CourseHotAdapter.
   */
  public static void injectMAdapter(CourseHotPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSchedulerProvider(CourseHotPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores the reference itself, so later in-place updates by the presenter are visible through
   * any other holder of this list.
   */
  public static void injectCourseVideoBeanList(CourseHotPresenter instance,
      List<CourseVideoBean> courseVideoBeanList) {
    instance.courseVideoBeanList = courseVideoBeanList;
  }
}
