/*
 * Builds the object graph for AddWeChatServiceActivity and puts a presenter into it. Builder
 * collects an AppComponent and an AddWeChatServiceModule, and build() checks that both are set.
 * The constructor then hands the builder to initialize(), which wires every provider once, in
 * dependency order. Six nested Provider classes turn AppComponent getters into providers, while
 * the model, view, scheduler and presenter come from the module and factories and are memoized in
 * DoubleCheck, so one component yields one presenter. The view is taken from the module, not bound
 * on the builder.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.AddWeChatServiceModule;
import com.dravidex.cliped.di.module.AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory;
import com.dravidex.cliped.di.module.AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory;
import com.dravidex.cliped.di.module.AddWeChatServiceModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;
import com.dravidex.cliped.mvp.model.AddWeChatServiceModel;
import com.dravidex.cliped.mvp.model.AddWeChatServiceModel_Factory;
import com.dravidex.cliped.mvp.presenter.AddWeChatServicePresenter;
import com.dravidex.cliped.mvp.presenter.AddWeChatServicePresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form Dagger 2.16 generates for AddWeChatServiceComponent: scoped bindings
 * are held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * AddWeChatServiceActivity declares for injection.
 */
public final class DaggerAddWeChatServiceComponent implements AddWeChatServiceComponent {
  /**
   * Asks the AppComponent for the repository manager on each get(); the model factory is its only
   * consumer here.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Shared by two consumers, the model factory and the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized concrete model; the module provider below is chained onto it and must be created
   * after it.
   */
  private Provider<AddWeChatServiceModel> addWeChatServiceModelProvider;

  /**
   * The model as AddWeChatServiceContract.Model, which is the form handed to the presenter
   * factory.
   */
  private Provider<AddWeChatServiceContract.Model> provideAddWeChatServiceModelProvider;

  /**
   * The view comes from the module instance given to the builder, so what it returns depends on
   * how that module was constructed.
   */
  private Provider<AddWeChatServiceContract.View> provideAddWeChatServiceViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Comes from a static create() that takes no module argument.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Top of the graph; its one memoized result per component is what inject() writes into the
   * activity.
   */
  private Provider<AddWeChatServicePresenter> addWeChatServicePresenterProvider;

  /**
   * Private, so instances exist only through Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerAddWeChatServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose two setters can be chained in either order before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields it is given at that
   * moment, so a field used as an argument must be set on an earlier line or the factory would
   * hold null. The presenter line comes last because it reads seven earlier fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // AppComponent adapters are not wrapped in DoubleCheck; each get() asks the AppComponent
    // again, so any sharing is decided there.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that instance afterwards, so
    // nothing is constructed during initialize().
    this.addWeChatServiceModelProvider = DoubleCheck.provider(AddWeChatServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddWeChatServiceModelProvider = DoubleCheck.provider(AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory.create(builder.addWeChatServiceModule, addWeChatServiceModelProvider));
    this.provideAddWeChatServiceViewProvider = DoubleCheck.provider(AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory.create(builder.addWeChatServiceModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideSchedulerProvider = DoubleCheck.provider(AddWeChatServiceModule_ProvideSchedulerFactory.create());
    // The presenter factory receives providers, not values; the model, view and scheduler are
    // created only when the presenter itself is first requested.
    this.addWeChatServicePresenterProvider = DoubleCheck.provider(AddWeChatServicePresenter_Factory.create(provideAddWeChatServiceModelProvider, provideAddWeChatServiceViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(AddWeChatServiceActivity activity) {
    // The helper's return value is dropped; the activity is filled in place.
    injectAddWeChatServiceActivity(activity);
  }

  private AddWeChatServiceActivity injectAddWeChatServiceActivity(AddWeChatServiceActivity instance) {
    // Sets mPresenter through the com.jess.arms BaseActivity injector; calling inject() twice on
    // one component passes the same presenter both times because of DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, addWeChatServicePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs: setters reject null at once, and build() rejects an input that
   * was never set.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private AddWeChatServiceModule addWeChatServiceModule;

    private Builder() {}

    public AddWeChatServiceComponent build() {
      // Example: builder().addWeChatServiceModule(m).build() stops here with
      // "com.jess.arms.di.component.AppComponent must be set", before any provider is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (addWeChatServiceModule == null) {
        throw new IllegalStateException(AddWeChatServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddWeChatServiceComponent(this);
    }

    public Builder addWeChatServiceModule(AddWeChatServiceModule addWeChatServiceModule) {
      // checkNotNull throws NullPointerException on null, so build() can only see null when this
      // setter was never called.
      this.addWeChatServiceModule = Preconditions.checkNotNull(addWeChatServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent and calls its getter on every get(); the other five nested classes
   * follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, raised
      // while the object that depends on it is being built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds Gson to the model factory only.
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
   * Used by both the model and the presenter factories.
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
   * Read only by the presenter factory, like the image loader and app manager below.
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

  /**
   * The image loader reaches the presenter, not the activity.
   */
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
   * The app manager goes only to the presenter factory.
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
