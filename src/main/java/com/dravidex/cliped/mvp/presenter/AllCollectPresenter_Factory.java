/*
 * Builds AllCollectPresenter instances for Dagger. It holds one Provider for each constructor
 * argument and each injected field. get creates a new presenter from the model and view and then
 * fills its seven fields through the static setters of AllCollectPresenter_MembersInjector. create
 * wraps the nine Providers in a factory. newAllCollectPresenter only runs the constructor and sets
 * no fields, so its caller must inject members before use.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AllCollectContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCollectPresenter_Factory implements Factory<AllCollectPresenter> {
  /**
   * Model and view Providers feed the constructor. The other seven feed field injection after
   * construction.
   */
  private final Provider<AllCollectContract.Model> modelProvider;

  private final Provider<AllCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  public AllCollectPresenter_Factory(Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  /**
   * Every call builds a new presenter. This factory keeps no instance of its own.
   */
  @Override
  public AllCollectPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  /**
   * Static, so a caller holding the Providers can build a presenter without creating a factory.
   */
  public static AllCollectPresenter provideInstance(
      Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    // The constructor runs before any field is set, so every injected field is still null while
    // the constructor and the base constructor execute.
    AllCollectPresenter instance = new AllCollectPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order matches AllCollectPresenter_MembersInjector.injectMembers: error handler,
    // application, image loader, app manager, adapter, scheduler provider and then list.
    AllCollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllCollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllCollectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllCollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllCollectPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    AllCollectPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The list is set last. No presenter method runs before provideInstance returns, so this order
    // does not affect behavior.
    AllCollectPresenter_MembersInjector.injectMCollectList(instance, mCollectListProvider.get());
    return instance;
  }

  public static AllCollectPresenter_Factory create(
      Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  /**
   * Leaves all seven injected fields null. getNetData and the other request methods would fail
   * until members are injected.
   */
  public static AllCollectPresenter newAllCollectPresenter(AllCollectContract.Model model,
      AllCollectContract.View rootView) {
    return new AllCollectPresenter(model, rootView);
  }
}
