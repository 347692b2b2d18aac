/*
 * Builds PhoneLoginPresenter instances through Dagger's Factory interface. The seven providers
 * passed to the constructor or to create are stored, and each get() call hands them to
 * provideInstance. provideInstance constructs the presenter from the model and view first, then
 * sets its five injected fields with the static helpers of PhoneLoginPresenter_MembersInjector.
 * newPhoneLoginPresenter builds a presenter without setting any of those fields.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenter_Factory
    implements Factory<PhoneLoginPresenter> {
  /**
   * Providers are stored as given and none is resolved here; resolution happens on each get(), so
   * every presenter built receives whatever its provider yields at that moment.
   */
  private final Provider<PhoneLoginContract.Model> modelProvider;

  private final Provider<PhoneLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PhoneLoginPresenter_Factory(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a new presenter on every call, because this method keeps no cached instance; any
   * sharing of one presenter is left to whatever wraps this factory.
   */
  @Override
  public PhoneLoginPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Static, so code holding only providers can build a presenter without a factory object. The
   * model and view are resolved for the constructor, then the five member providers are resolved
   * in a fixed order: error handler, application, image loader, app manager, scheduler provider.
   */
  public static PhoneLoginPresenter provideInstance(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    PhoneLoginPresenter instance = new PhoneLoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are written only after the constructor returns, so the presenter's constructor cannot
    // use any of these five fields because they are still null there.
    PhoneLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PhoneLoginPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; no provider's get() is called until the factory's
   * own get() runs.
   */
  public static PhoneLoginPresenter_Factory create(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PhoneLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Builds the presenter from already resolved values and skips member injection, so the five
   * injected fields stay null unless the caller fills them, for example through
   * PhoneLoginPresenter_MembersInjector.injectMembers.
   */
  public static PhoneLoginPresenter newPhoneLoginPresenter(
      PhoneLoginContract.Model model, PhoneLoginContract.View rootView) {
    return new PhoneLoginPresenter(model, rootView);
  }
}
