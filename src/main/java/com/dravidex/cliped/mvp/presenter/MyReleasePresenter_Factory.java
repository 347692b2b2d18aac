/*
 * Builds MyReleasePresenter instances for dependency injection. Each get() calls the constructor
 * with the model and view from their providers, then assigns the six injected fields through
 * MyReleasePresenter_MembersInjector. Providers are called at build time, so the list the
 * presenter pages into and deletes from is whatever instance myReleaseBeanListProvider supplies.
 * create only wraps providers, while newMyReleasePresenter builds a presenter with no fields set.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MyReleaseContract;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyReleasePresenter_Factory implements Factory<MyReleasePresenter> {
  /**
   * Constructor inputs; the remaining six providers feed field injection.
   */
  private final Provider<MyReleaseContract.Model> modelProvider;

  private final Provider<MyReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Its list becomes myReleaseBeanList, the list that batchCancelCollect reads selections from and
   * removes deleted items from.
   */
  private final Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider;

  public MyReleasePresenter_Factory(Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.myReleaseBeanListProvider = myReleaseBeanListProvider;
  }

  @Override
  public MyReleasePresenter get() {
    // Same build path as the static provideInstance, using this factory's stored providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider, myReleaseBeanListProvider);
  }

  public static MyReleasePresenter provideInstance(
      Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider) {
    // Constructed first because fields can only be set on an existing instance; pageNum and
    // requestPage get their initial values here, 100 and 0.
    MyReleasePresenter instance = new MyReleasePresenter(modelProvider.get(), rootViewProvider.get());
    MyReleasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyReleasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyReleasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyReleasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyReleasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The list is injected last; nothing reads it during injection, so the order does not matter.
    MyReleasePresenter_MembersInjector.injectMyReleaseBeanList(instance, myReleaseBeanListProvider.get());
    // Ready for initData, which needs the model, the scheduler provider and the error handler to
    // be set.
    return instance;
  }

  public static MyReleasePresenter_Factory create(
      Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<MyReleaseListMode.MyReleaseBean>> myReleaseBeanListProvider) {
    // The providers are stored without being called.
    return new MyReleasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider, myReleaseBeanListProvider);
  }

  public static MyReleasePresenter newMyReleasePresenter(MyReleaseContract.Model model,
      MyReleaseContract.View rootView) {
    // No fields are injected, so a caller must set them, for example with
    // MyReleasePresenter_MembersInjector, before initData; otherwise initData fails on the null
    // scheduler provider.
    return new MyReleasePresenter(model, rootView);
  }
}
