/*
 * Supplies LoginActivity with a LoginPresenter built from app-wide services and a login-specific
 * model. Construction is tied to the builder: appComponent() and view() must both be set before
 * build(), and build() then constructs the component, whose initialize() wires the providers. The
 * LoginModel is made from the repository manager, Gson and Application, all pulled from the
 * AppComponent. The presenter adds the view, the error handler, image loader, app manager and a
 * SchedulerProvider. inject() fetches the presenter and sets it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.LoginModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.LoginContract;
import com.dravidex.cliped.mvp.model.LoginModel;
import com.dravidex.cliped.mvp.model.LoginModel_Factory;
import com.dravidex.cliped.mvp.presenter.LoginPresenter;
import com.dravidex.cliped.mvp.presenter.LoginPresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form Dagger 2.16 generates for LoginComponent: scoped bindings are held
 * in DoubleCheck, each AppComponent getter is a provider, and inject() fills what LoginActivity
 * declares for injection.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Holds only the AppComponent; each get() calls it again, so no value is kept here.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-wrapped: one LoginModel per component, created on the first get().
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * Always yields the LoginContract.View given to the builder, so the presenter talks to that view
   * alone.
   */
  private Provider<LoginContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Single SchedulerProvider per component, built lazily from the module's factory.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Lazily creates one LoginPresenter per component; building the component alone does not create
   * it.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Runs only from Builder.build(), after both inputs have been checked for null.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast on loginModelProvider further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Depends on the three fields set just above: the factory takes their current values, so if
    // they were set later it would be passed nulls.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideSchedulerProvider = DoubleCheck.provider(LoginModule_ProvideSchedulerFactory.create());
    // Must come after every provider it takes. If one were moved below this line, the factory
    // would be passed that field's null.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((Provider) loginModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // Repeated calls on one component set the same presenter; a separate component instance from
    // builder() gives a separate presenter.
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // This get() is where the presenter, and through its factory the model and scheduler, are
    // first created; afterwards it returns the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Mutable holder for the component's two inputs; it is read once in initialize() and not kept by
   * the component afterwards.
   */
  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;

    private LoginContract.View view;

    @Override
    public LoginComponent build() {
      // An IllegalStateException naming AppComponent means appComponent() was never called before
      // build().
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Likewise, a missing view() call fails here, naming LoginContract.View.
      if (view == null) {
        throw new IllegalStateException(LoginContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException and returns the builder so calls can
      // be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider for LoginModel_Factory; the five
   * classes after it do the same for their getters.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on each call: a null from the AppComponent becomes a NullPointerException with
      // this message instead of a null dependency.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
