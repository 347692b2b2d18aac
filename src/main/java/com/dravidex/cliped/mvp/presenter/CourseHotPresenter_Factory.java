/*
 * Builds CourseHotPresenter objects for Dagger from nine providers: model and view go to the
 * constructor, and seven more fill fields afterwards, including the RecyclerView adapter, the
 * scheduler provider and the CourseVideoBean list that getNetData() writes into. get() forwards
 * the stored providers to the static provideInstance, which constructs the presenter and calls
 * CourseHotPresenter_MembersInjector's static setters one by one. create() returns a new factory
 * around the providers, and newCourseHotPresenter() runs the constructor alone. Each get() yields
 * a fresh presenter, while the adapter and list it receives are whatever their providers return.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.CourseHotContract;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseHotPresenter_Factory implements Factory<CourseHotPresenter> {
  private final Provider<CourseHotContract.Model> modelProvider;

  private final Provider<CourseHotContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the list object the presenter clears and refills on each successful load; if the
   * provider returns a list that is also handed to the adapter, both see the same contents.
   */
  private final Provider<List<CourseVideoBean>> courseVideoBeanListProvider;

  /**
   * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile.
   */
  public CourseHotPresenter_Factory(Provider<CourseHotContract.Model> modelProvider,
      Provider<CourseHotContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<CourseVideoBean>> courseVideoBeanListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.courseVideoBeanListProvider = courseVideoBeanListProvider;
  }

  @Override
  public CourseHotPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        mAdapterProvider, schedulerProvider,
        courseVideoBeanListProvider);
  }

  /**
   * The constructor runs before any field is set, so it cannot use mAdapter, schedulerProvider or
   * the list; getNetData() depends on all of them and can be called only after this method
   * returns.
   */
  public static CourseHotPresenter provideInstance(
      Provider<CourseHotContract.Model> modelProvider,
      Provider<CourseHotContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<CourseVideoBean>> courseVideoBeanListProvider) {
    CourseHotPresenter instance =
        new CourseHotPresenter(
        modelProvider.get(),
        rootViewProvider.get()
    );
    // The seven setters are plain field assignments, each taking one value from its provider for
    // this presenter.
    CourseHotPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseHotPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseHotPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseHotPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CourseHotPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CourseHotPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CourseHotPresenter_MembersInjector.injectCourseVideoBeanList(instance, courseVideoBeanListProvider.get());
    return instance;
  }

  public static CourseHotPresenter_Factory create(
      Provider<CourseHotContract.Model> modelProvider,
      Provider<CourseHotContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<CourseVideoBean>> courseVideoBeanListProvider) {
    return new CourseHotPresenter_Factory(
        modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider,
        mAdapterProvider, schedulerProvider,
        courseVideoBeanListProvider);
  }

  /**
   * Skips field injection, so the returned presenter has no adapter, list or scheduler provider
   * set by this call; inject them through CourseHotPresenter_MembersInjector before calling
   * getNetData().
   */
  public static CourseHotPresenter newCourseHotPresenter(CourseHotContract.Model model,
      CourseHotContract.View rootView) {
    return new CourseHotPresenter(model, rootView);
  }
}
