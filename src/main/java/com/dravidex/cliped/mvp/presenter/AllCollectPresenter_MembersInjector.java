/*
 * Sets the seven @Inject fields of an already built AllCollectPresenter from stored Dagger
 * Providers. The constructor or create stores the Providers. injectMembers calls get on each and
 * passes the value to a static setter that assigns the presenter's field directly.
 * AllCollectPresenter_Factory.provideInstance calls these same static setters itself after
 * constructing the presenter, in the same order, so both paths leave the presenter in the same
 * state.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCollectPresenter_MembersInjector implements MembersInjector<AllCollectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  public AllCollectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  /**
   * Same as the constructor. It asks no Provider for a value until injectMembers runs.
   */
  public static MembersInjector<AllCollectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  /**
   * Each Provider is queried at injection time. Injecting one instance again replaces every field,
   * including the list the presenter has been filling with loaded pages.
   */
  @Override
  public void injectMembers(AllCollectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMCollectList(instance, mCollectListProvider.get());
  }

  /**
   * Direct field writes require the presenter's fields to stay non-private and in this package.
   */
  public static void injectMErrorHandler(AllCollectPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AllCollectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AllCollectPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AllCollectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Accepts any RecyclerView.Adapter. The presenter casts it to AllCollectAdapter only when it
   * calls setNewData, so another adapter type passes here and fails at that first cast.
   */
  public static void injectMAdapter(AllCollectPresenter instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSchedulerProvider(AllCollectPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores whatever list the Provider returned. The presenter then clears and refills that same
   * object on each first-page load.
   */
  public static void injectMCollectList(AllCollectPresenter instance,
      List<HomeVideoBean> mCollectList) {
    instance.mCollectList = mCollectList;
  }
}
