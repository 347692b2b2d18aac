/*
 * Fills the injectable fields of a MyReleasePresenter that already exists, using six javax.inject
 * providers. The constructor and create only store the providers. Nothing is read from them until
 * injectMembers runs, which calls each provider's get once and hands the value to the matching
 * static setter. The setters write straight into the presenter's fields, so those fields must stay
 * visible to this package. Code that builds the presenter itself can call a setter on its own to
 * set a single field.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyReleasePresenter_MembersInjector implements MembersInjector<MyReleasePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the value stored into myReleaseBeanList. Whether each get returns a new list or a
   * shared one depends on how the binding is scoped, not on this class.
   */
  private final Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider;

  public MyReleasePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.myReleaseBeanListProvider = myReleaseBeanListProvider;
  }

  public static MembersInjector<MyReleasePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider) {
    return new MyReleasePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider,
        myReleaseBeanListProvider);
  }

  /**
   * The call order fixes the order in which the providers are asked for values. Each provider is
   * asked once per presenter, so injecting two presenters calls every get twice.
   */
  @Override
  public void injectMembers(MyReleasePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMyReleaseBeanList(instance, myReleaseBeanListProvider.get());
  }

  public static void injectMErrorHandler(
      MyReleasePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyReleasePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyReleasePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyReleasePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectSchedulerProvider(
      MyReleasePresenter instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores the list reference itself, so the presenter and whoever supplied the list hold the same
   * object.
   */
  public static void injectMyReleaseBeanList(
      MyReleasePresenter instance, List<MyReleaseListMode.MyReleaseBean> myReleaseBeanList) {
    instance.myReleaseBeanList = myReleaseBeanList;
  }
}
