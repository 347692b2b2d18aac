/*
 * Builds CourseSchoolPresenter instances for the dependency graph. get() creates a fresh presenter
 * on every call by passing the model and view to the constructor. It then asks the remaining seven
 * providers in turn and assigns each value through CourseSchoolPresenter_MembersInjector's static
 * methods. create wraps the nine providers in a factory, and newCourseSchoolPresenter builds a
 * presenter from its constructor arguments only, leaving every injected field unset.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.CourseSchoolContract;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CourseSchoolPresenter_Factory implements Factory<CourseSchoolPresenter> {
  private final Provider<CourseSchoolContract.Model> modelProvider;

  private final Provider<CourseSchoolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies whatever adapter the graph binds; the presenter only fills and refreshes it when it
   * is a CourseSchoolAdapter.
   */
  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The section list the presenter clears and refills on each video result.
   */
  private final Provider<List<SchoolSection>> listProvider;

  public CourseSchoolPresenter_Factory(Provider<CourseSchoolContract.Model> modelProvider,
      Provider<CourseSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<List<SchoolSection>> listProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CourseSchoolPresenter get() {
    // Delegates to the static builder, so this factory itself never reuses a presenter between
    // calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, listProvider);
  }

  public static CourseSchoolPresenter provideInstance(
      Provider<CourseSchoolContract.Model> modelProvider,
      Provider<CourseSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<List<SchoolSection>> listProvider) {
    // Constructor injection comes first. The model and view are available during construction, but
    // every field below is still null there, so the constructor must not touch them.
    CourseSchoolPresenter instance = new CourseSchoolPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order, one provider call each. If a provider throws, the presenter
    // is never returned and the later fields are skipped.
    CourseSchoolPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseSchoolPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseSchoolPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseSchoolPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CourseSchoolPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CourseSchoolPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CourseSchoolPresenter_MembersInjector.injectList(instance, listProvider.get());
    return instance;
  }

  public static CourseSchoolPresenter_Factory create(
      Provider<CourseSchoolContract.Model> modelProvider,
      Provider<CourseSchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<List<SchoolSection>> listProvider) {
    // Holds the providers without calling them; nothing is built until get().
    return new CourseSchoolPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, listProvider);
  }

  public static CourseSchoolPresenter newCourseSchoolPresenter(CourseSchoolContract.Model model,
      CourseSchoolContract.View rootView) {
    // Skips field injection, so the scheduler provider, error handler, adapter and list must be
    // set before getNetData is called, since it uses all of them.
    return new CourseSchoolPresenter(model, rootView);
  }
}
