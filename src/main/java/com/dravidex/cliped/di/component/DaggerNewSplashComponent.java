/*
 * Builds the splash-screen presenter and sets it on NewSplashActivity. The Builder needs both an
 * AppComponent and a NewSplashModule; build() checks them and the private constructor calls
 * initialize(). initialize() chains providers from AppComponent services through the splash model
 * and the module's Model and View bindings up to the presenter, which also takes a scheduler.
 * inject() reads the presenter provider. Module-derived bindings and the presenter are cached per
 * component by DoubleCheck, whereas the AppComponent adapters query their getter anew on each
 * get().
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.NewSplashModule;
import com.dravidex.cliped.di.module.NewSplashModule_ProvideNewSplashModelFactory;
import com.dravidex.cliped.di.module.NewSplashModule_ProvideNewSplashViewFactory;
import com.dravidex.cliped.di.module.NewSplashModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.NewSplashContract;
import com.dravidex.cliped.mvp.model.NewSplashModel;
import com.dravidex.cliped.mvp.model.NewSplashModel_Factory;
import com.dravidex.cliped.mvp.presenter.NewSplashPresenter;
import com.dravidex.cliped.mvp.presenter.NewSplashPresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.NewSplashActivity;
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
 * Written by hand in the form Dagger 2.16 generates for NewSplashComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * NewSplashActivity declares for injection.
 */
public final class DaggerNewSplashComponent implements NewSplashComponent {
  /**
   * Uncached adapter: every get() calls AppComponent.repositoryManager() again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * One NewSplashModel per component, shared by the module's Model binding and so by the
   * presenter.
   */
  private Provider<NewSplashModel> newSplashModelProvider;

  /**
   * Model binding returned by NewSplashModule from newSplashModelProvider; DoubleCheck calls the
   * module method once, on first use.
   */
  private Provider<NewSplashContract.Model> provideNewSplashModelProvider;

  /**
   * View binding from NewSplashModule, cached after the first request so every consumer gets one
   * view object.
   */
  private Provider<NewSplashContract.View> provideNewSplashViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Root of the graph; its first get() builds the presenter and its cached dependencies, and later
   * calls reuse that presenter.
   */
  private Provider<NewSplashPresenter> newSplashPresenterProvider;

  /**
   * Reachable only from Builder.build(), so both inputs are known to be set when initialize()
   * runs.
   */
  private DaggerNewSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * create() captures each field's value at the moment it is called, so every provider is assigned
   * above the line that consumes it; reordering would pass null into a factory. Nothing is
   * constructed beyond provider wrappers until a get() call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Repository manager, Gson and application come through the AppComponent adapters; DoubleCheck
    // keeps the first model built.
    this.newSplashModelProvider = DoubleCheck.provider(NewSplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder's module instance is the one whose provide method supplies the Model.
    this.provideNewSplashModelProvider = DoubleCheck.provider(NewSplashModule_ProvideNewSplashModelFactory.create(builder.newSplashModule, newSplashModelProvider));
    this.provideNewSplashViewProvider = DoubleCheck.provider(NewSplashModule_ProvideNewSplashViewFactory.create(builder.newSplashModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // No module instance is passed, so the scheduler binding does not depend on
    // builder.newSplashModule.
    this.provideSchedulerProvider = DoubleCheck.provider(NewSplashModule_ProvideSchedulerFactory.create());
    // Parameters go in the presenter factory's order: model, view, error handler, application,
    // image loader, app manager, scheduler.
    this.newSplashPresenterProvider = DoubleCheck.provider(NewSplashPresenter_Factory.create(provideNewSplashModelProvider, provideNewSplashViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(NewSplashActivity activity) {
    injectNewSplashActivity(activity);
  }

  /**
   * With a cached presenter provider, two activities injected by one component share a presenter;
   * build a new component to get a new one.
   */
  private NewSplashActivity injectNewSplashActivity(NewSplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newSplashPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; null is refused by the setters and an unset value by build(). A
   * repeated setter call overwrites the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private NewSplashModule newSplashModule;

    private Builder() {}

    public NewSplashComponent build() {
      // builder().newSplashModule(m).build() with no AppComponent ends here in an
      // IllegalStateException naming AppComponent, and no providers are created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (newSplashModule == null) {
        throw new IllegalStateException(NewSplashModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewSplashComponent(this);
    }

    public Builder newSplashModule(NewSplashModule newSplashModule) {
      // A null module throws NullPointerException here instead of reaching build().
      this.newSplashModule = Preconditions.checkNotNull(newSplashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent getter to Provider, throwing NullPointerException with this message if
   * the getter yields null; the remaining five adapters repeat this pattern for their getters.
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
