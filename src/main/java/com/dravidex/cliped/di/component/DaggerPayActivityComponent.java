/*
 * Builds the payment screen's presenter and sets it on PayActivity. There is no module: the
 * Builder takes an AppComponent and the contract View instance directly, and build() requires
 * both. initialize() wires the payment model from AppComponent services, wraps the given view, and
 * passes both with three more services to the presenter factory. inject() reads the cached
 * presenter. Only the model and presenter are cached by DoubleCheck; the view provider returns the
 * instance the builder holds, and the AppComponent adapters call their getter on every get().
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.contract.PayActivityContract;
import com.dravidex.cliped.mvp.model.PayActivityModel;
import com.dravidex.cliped.mvp.model.PayActivityModel_Factory;
import com.dravidex.cliped.mvp.presenter.PayActivityPresenter;
import com.dravidex.cliped.mvp.presenter.PayActivityPresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;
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
 * Written by hand in the form Dagger 2.16 generates for PayActivityComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what PayActivity
 * declares for injection.
 */
public final class DaggerPayActivityComponent implements PayActivityComponent {
  /**
   * Adapter that asks AppComponent.repositoryManager() on each get(); nothing is cached.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached PayActivityModel; the presenter receives this provider directly, since no module wraps
   * it.
   */
  private Provider<PayActivityModel> payActivityModelProvider;

  /**
   * Always yields the exact view object handed to the builder.
   */
  private Provider<PayActivityContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The first get() builds the presenter and the model; later calls return that same presenter.
   */
  private Provider<PayActivityPresenter> payActivityPresenterProvider;

  /**
   * Private, so construction goes through Builder.build() after its null checks.
   */
  private DaggerPayActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared to return the interface type, and the Builder class is private, so callers can use
   * only the setters and build() that PayActivityComponent.Builder declares.
   */
  public static PayActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create() takes the fields' current values, so providers are assigned before the lines
   * that use them; moving the presenter line up would pass nulls into its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.payActivityModelProvider = DoubleCheck.provider(PayActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory does not create a view; it keeps the builder's instance, which build() has
    // already checked for null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw (Provider) cast drops the generic type so the model provider fits the factory's
    // parameter, and @SuppressWarnings on initialize covers the unchecked conversion. Argument
    // order is model, view, error handler, application, image loader, app manager.
    this.payActivityPresenterProvider = DoubleCheck.provider(PayActivityPresenter_Factory.create((Provider) payActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  /**
   * Since the presenter provider is cached, injecting a second activity with the same component
   * reuses the first presenter and the view it was built with.
   */
  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, payActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, and build() rejects inputs never set; calling a setter again
   * replaces the value.
   */
  private static final class Builder implements PayActivityComponent.Builder {
    private AppComponent appComponent;

    private PayActivityContract.View view;

    @Override
    public PayActivityComponent build() {
      // For example, a builder given only a view fails here with an IllegalStateException naming
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PayActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayActivityComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PayActivityContract.View view) {
      // checkNotNull throws NullPointerException, so a null view is stopped here rather than
      // reaching InstanceFactory.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Wraps an AppComponent getter as a Provider; get() throws NullPointerException with this
   * message if the getter returns null. The five adapters below follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
