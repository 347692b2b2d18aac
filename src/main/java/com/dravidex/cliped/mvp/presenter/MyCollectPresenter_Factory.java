/*
 * Builds MyCollectPresenter instances for dependency injection. It holds one Provider per
 * dependency, and each get() calls the two-argument constructor with the model and view, then
 * assigns the seven injected fields through MyCollectPresenter_MembersInjector. Field values are
 * fetched from their providers at build time, so whether two presenters share an adapter or item
 * list depends on how those providers are scoped. create wraps a set of providers in a factory,
 * while newMyCollectPresenter builds a presenter with no fields injected.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MyCollectContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  /**
   * The first two providers feed the constructor; the other seven feed field injection.
   */
  private final Provider<MyCollectContract.Model> modelProvider;

  private final Provider<MyCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The list from this provider becomes the presenter's myPublishBeans, the list that positions
   * passed to cancelCollect refer to.
   */
  private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

  public MyCollectPresenter_Factory(Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.myPublishBeansProvider = myPublishBeansProvider;
  }

  @Override
  public MyCollectPresenter get() {
    // Delegates to the static builder, so callers that hold providers directly can build a
    // presenter without a factory object.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, myPublishBeansProvider);
  }

  public static MyCollectPresenter provideInstance(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    // Construction has to come first, because fields can only be injected into an existing
    // instance. Each provider's get is called once per presenter.
    MyCollectPresenter instance = new MyCollectPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager,
    // adapter, scheduler provider, item list. Each step is a plain assignment that reads no other
    // field, so the order does not change the result.
    MyCollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCollectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyCollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyCollectPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    MyCollectPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    MyCollectPresenter_MembersInjector.injectMyPublishBeans(instance, myPublishBeansProvider.get());
    // Every @Inject field of the returned presenter is set, so getNetData and the other methods
    // can run at once.
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is built until get().
   */
  public static MyCollectPresenter_Factory create(
      Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    return new MyCollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, myPublishBeansProvider);
  }

  public static MyCollectPresenter newMyCollectPresenter(MyCollectContract.Model model,
      MyCollectContract.View rootView) {
    // The fields stay null here, so the caller must inject them, for example with
    // MyCollectPresenter_MembersInjector.injectMembers, before calling any method that uses the
    // adapter or the scheduler provider.
    return new MyCollectPresenter(model, rootView);
  }
}
