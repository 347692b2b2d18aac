/*
 * Wires the presenter for DownlineNotifyWindowActivity from an AppComponent and a
 * DownlineNotifyWindowModule instance, and injects it into the activity. Both the view and the
 * contract-typed model come from the supplied module; the module's model binding is given the
 * concrete DownlineNotifyWindowModel provider and yields DownlineNotifyWindowContract.Model.
 * build() demands both inputs, initialize() connects the providers in dependency order, and
 * inject() sets only the presenter. AppComponent values are re-read on each get(), while the
 * model, the module bindings and the presenter are cached by DoubleCheck, so one component hands
 * the same presenter to every activity it injects.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.DownlineNotifyWindowModule;
import com.dravidex.cliped.di.module.DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory;
import com.dravidex.cliped.di.module.DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory;
import com.dravidex.cliped.di.module.DownlineNotifyWindowModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.dravidex.cliped.mvp.model.DownlineNotifyWindowModel;
import com.dravidex.cliped.mvp.model.DownlineNotifyWindowModel_Factory;
import com.dravidex.cliped.mvp.presenter.DownlineNotifyWindowPresenter;
import com.dravidex.cliped.mvp.presenter.DownlineNotifyWindowPresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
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
 * Written by hand in the form Dagger 2.16 generates for DownlineNotifyWindowComponent: scoped
 * bindings are held in DoubleCheck, each AppComponent getter is a provider, and inject() fills
 * what DownlineNotifyWindowActivity declares for injection.
 */
public final class DaggerDownlineNotifyWindowComponent implements DownlineNotifyWindowComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on every request.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, built once; the presenter reaches it only through the module's model binding
   * below.
   */
  private Provider<DownlineNotifyWindowModel> downlineNotifyWindowModelProvider;

  /**
   * The contract-typed model from the module, cached so the module method runs at most once.
   */
  private Provider<DownlineNotifyWindowContract.Model> provideDownlineNotifyWindowModelProvider;

  /**
   * View taken from the module rather than from the Builder, and cached after the first get().
   */
  private Provider<DownlineNotifyWindowContract.View> provideDownlineNotifyWindowViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scheduler binding whose factory takes no module instance.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Single presenter per component instance.
   */
  private Provider<DownlineNotifyWindowPresenter> downlineNotifyWindowPresenterProvider;

  /**
   * Private, so components are made only through Builder.build().
   */
  private DaggerDownlineNotifyWindowComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns this file's own Builder type, since that Builder implements no component interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them. The concrete model provider exists
   * before the module's model binding, and both module bindings exist before the presenter
   * factory; reversing any pair would pass null into the later factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.downlineNotifyWindowModelProvider = DoubleCheck.provider(DownlineNotifyWindowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module instance from the Builder is passed in here, which is why build() insists on it.
    // The result is the contract-typed model produced from the concrete one.
    this.provideDownlineNotifyWindowModelProvider = DoubleCheck.provider(DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory.create(builder.downlineNotifyWindowModule, downlineNotifyWindowModelProvider));
    // The view binding depends only on the module.
    this.provideDownlineNotifyWindowViewProvider = DoubleCheck.provider(DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory.create(builder.downlineNotifyWindowModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideSchedulerProvider = DoubleCheck.provider(DownlineNotifyWindowModule_ProvideSchedulerFactory.create());
    // No raw cast is needed here because the model argument already has the contract type.
    this.downlineNotifyWindowPresenterProvider = DoubleCheck.provider(DownlineNotifyWindowPresenter_Factory.create(provideDownlineNotifyWindowModelProvider, provideDownlineNotifyWindowViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(DownlineNotifyWindowActivity activity) {
    injectDownlineNotifyWindowActivity(activity);
  }

  /**
   * Only the presenter is injected, through BaseActivity's injector; because its provider is
   * cached, repeated inject() calls share one presenter.
   */
  private DownlineNotifyWindowActivity injectDownlineNotifyWindowActivity(DownlineNotifyWindowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, downlineNotifyWindowPresenterProvider.get());
    return instance;
  }

  /**
   * Public with a private constructor, so it is obtained only through builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private DownlineNotifyWindowModule downlineNotifyWindowModule;

    private Builder() {}

    /**
     * appComponent is checked first, then the module. For example, a Builder with only the module
     * set fails with a message naming AppComponent.
     */
    public DownlineNotifyWindowComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (downlineNotifyWindowModule == null) {
        throw new IllegalStateException(DownlineNotifyWindowModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownlineNotifyWindowComponent(this);
    }

    /**
     * A null module fails here with NullPointerException; a later call replaces the earlier
     * module.
     */
    public Builder downlineNotifyWindowModule(DownlineNotifyWindowModule downlineNotifyWindowModule) {
      this.downlineNotifyWindowModule = Preconditions.checkNotNull(downlineNotifyWindowModule);
      return this;
    }

    /**
     * Same immediate null check as for the module.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached lookup: each get() calls AppComponent.repositoryManager() and throws
   * NullPointerException with the message below if it returns null. The five classes after it do
   * the same for their getters.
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
