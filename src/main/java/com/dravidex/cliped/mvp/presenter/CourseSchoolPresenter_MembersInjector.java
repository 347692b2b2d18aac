/*
 * Assigns the field-injected dependencies of an already constructed CourseSchoolPresenter.
 * injectMembers draws one value from each stored provider per call and passes it to a matching
 * static method that writes the field directly. CourseSchoolPresenter_Factory calls those same
 * static methods after constructing the presenter, so both paths set the fields in the same order.
 * Constructor arguments are outside its reach.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CourseSchoolPresenter_MembersInjector implements MembersInjector<CourseSchoolPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Adapter handed to the presenter as a plain RecyclerView.Adapter; the presenter checks its
   * concrete type before filling it.
   */
  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Provider of the section list; the presenter keeps whatever object it returns and mutates it in
   * place.
   */
  private final Provider<List<SchoolSection>> listProvider;

  public CourseSchoolPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<List<SchoolSection>> listProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.listProvider = listProvider;
  }

  public static MembersInjector<CourseSchoolPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<List<SchoolSection>> listProvider) {
    return new CourseSchoolPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, listProvider);
  }

  @Override
  public void injectMembers(CourseSchoolPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // Adapter, scheduler provider and list come last; if an earlier provider throws, these three
    // stay unset.
    injectMAdapter(instance, mAdapterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectList(instance, listProvider.get());
  }

  public static void injectMErrorHandler(CourseSchoolPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CourseSchoolPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CourseSchoolPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CourseSchoolPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes straight to the field, so it must stay non-private and in this package. There is no
   * null check, so a null adapter is stored as given.
   */
  public static void injectMAdapter(CourseSchoolPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSchedulerProvider(CourseSchoolPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectList(CourseSchoolPresenter instance, List<SchoolSection> list) {
    // Stores the reference itself, not a copy, so the presenter's clear-and-refill acts on the
    // object the provider returned.
    instance.list = list;
  }
}
