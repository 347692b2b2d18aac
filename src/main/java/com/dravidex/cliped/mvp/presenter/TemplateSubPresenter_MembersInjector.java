/*
 * Fills the five injectable fields of a TemplateSubPresenter that already exists, using providers
 * captured when this injector is built. injectMembers asks each provider for one value per call
 * and passes it to a public static setter. Code that builds the presenter itself can call the same
 * setters directly. The setters write straight into the presenter's fields, so those fields must
 * be visible from this package.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class TemplateSubPresenter_MembersInjector implements MembersInjector<TemplateSubPresenter> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until injectMembers
   * runs. Each call fetches again, returning a new or shared object depending on how the binding
   * is scoped.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  private final Provider<SchedulerProvider> schedulerProvider;
  
  public TemplateSubPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }
  
  public static MembersInjector<TemplateSubPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TemplateSubPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }
  
  /**
   * Each provider's get runs just before its setter. If one provider throws, the fields set before
   * it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(TemplateSubPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }
  
  /**
   * Each static setter is a single plain field write with no null check, so passing null clears
   * the field, and a second call replaces the earlier value.
   */
  public static void injectMErrorHandler(TemplateSubPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(TemplateSubPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
  
  public static void injectMImageLoader(TemplateSubPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
  
  public static void injectMAppManager(TemplateSubPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
  
  public static void injectSchedulerProvider(TemplateSubPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
