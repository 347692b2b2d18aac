/*
 * Builds the presenter for NewHomeWaterFallFragmentFragment from an AppComponent and a
 * NewHomeWaterFallFragmentModule, then sets it on the fragment. Callers set both inputs on the
 * Builder, and build() checks them before the private constructor wires all providers in
 * initialize(). inject() requests only the presenter, and that first request lazily creates the
 * model, the module-supplied view and the scheduler. DoubleCheck keeps one instance of each cached
 * binding per component, while the nested AppComponent adapters fetch their value on every call
 * and reject null.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.NewHomeWaterFallFragmentModule;
import com.dravidex.cliped.di.module.NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentModelFactory;
import com.dravidex.cliped.di.module.NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentViewFactory;
import com.dravidex.cliped.di.module.NewHomeWaterFallFragmentModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;
import com.dravidex.cliped.mvp.model.NewHomeWaterFallFragmentModel;
import com.dravidex.cliped.mvp.model.NewHomeWaterFallFragmentModel_Factory;
import com.dravidex.cliped.mvp.presenter.NewHomeWaterFallFragmentPresenter;
import com.dravidex.cliped.mvp.presenter.NewHomeWaterFallFragmentPresenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.NewHomeWaterFallFragmentFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form Dagger 2.16 generates for NewHomeWaterFallFragmentComponent: scoped
 * bindings are held in DoubleCheck, each AppComponent getter is a provider, and inject() fills
 * what NewHomeWaterFallFragmentFragment declares for injection.
 */
public final class DaggerNewHomeWaterFallFragmentComponent implements NewHomeWaterFallFragmentComponent {
  /**
   * These adapters do no caching; each get() goes back to the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Built at most once, from the repository manager, Gson and Application, and then passed to the
   * module's model factory.
   */
  private Provider<NewHomeWaterFallFragmentModel> newHomeWaterFallFragmentModelProvider;

  /**
   * Holds what the module returns for the contract Model; caching means the module's model method
   * runs at most once per component.
   */
  private Provider<NewHomeWaterFallFragmentContract.Model> provideNewHomeWaterFallFragmentModelProvider;

  /**
   * The view comes from the module, not the Builder; it is created when the presenter is first
   * built.
   */
  private Provider<NewHomeWaterFallFragmentContract.View> provideNewHomeWaterFallFragmentViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scheduler provider created without the module instance.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Cached, so repeated inject() calls on one component share a single presenter.
   */
  private Provider<NewHomeWaterFallFragmentPresenter> newHomeWaterFallFragmentPresenterProvider;

  /**
   * Only Builder.build() calls this, once both inputs are known to be set.
   */
  private DaggerNewHomeWaterFallFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder has a private constructor, so builder() is the only entry point.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create() receives the field values as they stand, so every provider is assigned before
    // the lines that use it. The adapters come first, then the concrete model, then the module
    // bindings, and the presenter comes last.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.newHomeWaterFallFragmentModelProvider = DoubleCheck.provider(NewHomeWaterFallFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNewHomeWaterFallFragmentModelProvider = DoubleCheck.provider(NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentModelFactory.create(builder.newHomeWaterFallFragmentModule, newHomeWaterFallFragmentModelProvider));
    // The module factories share the Builder's module instance, which build() has already checked
    // for null.
    this.provideNewHomeWaterFallFragmentViewProvider = DoubleCheck.provider(NewHomeWaterFallFragmentModule_ProvideNewHomeWaterFallFragmentViewFactory.create(builder.newHomeWaterFallFragmentModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideSchedulerProvider = DoubleCheck.provider(NewHomeWaterFallFragmentModule_ProvideSchedulerFactory.create());
    // The arguments must follow the order of the presenter factory's create(); there is no list in
    // this graph.
    this.newHomeWaterFallFragmentPresenterProvider = DoubleCheck.provider(NewHomeWaterFallFragmentPresenter_Factory.create(provideNewHomeWaterFallFragmentModelProvider, provideNewHomeWaterFallFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(NewHomeWaterFallFragmentFragment fragment) {
    injectNewHomeWaterFallFragmentFragment(fragment);
  }

  /**
   * Injects only the presenter and returns the fragment, a result inject() does not use.
   */
  private NewHomeWaterFallFragmentFragment injectNewHomeWaterFallFragmentFragment(NewHomeWaterFallFragmentFragment instance) {
    // The presenter field is set through the base fragment's injector; this get() triggers the
    // lazy chain on first use.
    BaseFragment_MembersInjector.injectMPresenter(instance, newHomeWaterFallFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Fields stay null until their setters run; the order of the setter calls does not matter.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private NewHomeWaterFallFragmentModule newHomeWaterFallFragmentModule;

    private Builder() {}

    public NewHomeWaterFallFragmentComponent build() {
      // AppComponent is checked before the module, so calling build() with nothing set fails with
      // an IllegalStateException naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (newHomeWaterFallFragmentModule == null) {
        throw new IllegalStateException(NewHomeWaterFallFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewHomeWaterFallFragmentComponent(this);
    }

    public Builder newHomeWaterFallFragmentModule(NewHomeWaterFallFragmentModule newHomeWaterFallFragmentModule) {
      // A null module throws NullPointerException right away; setting it twice keeps the second
      // value.
      this.newHomeWaterFallFragmentModule = Preconditions.checkNotNull(newHomeWaterFallFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same rule applies to the AppComponent: it fails fast on null, and the latest value
      // wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get(); if it returns null, a NullPointerException with the
   * message below is thrown.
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

  /**
   * Gson is passed only to the model factory.
   */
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

  /**
   * The Application reaches both the model and the presenter factories.
   */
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

  /**
   * This adapter and the two after it are used only by the presenter factory.
   */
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

  /**
   * As with each adapter here, only the AppComponent is stored, never a fetched value.
   */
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
