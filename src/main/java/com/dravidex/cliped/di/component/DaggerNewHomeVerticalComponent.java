/*
 * Builds the presenter for NewHomeVerticalFragment from an AppComponent and a
 * NewHomeVerticalFragmentModule and sets it on the fragment. The Builder insists on both inputs,
 * and the constructor wires every provider once through initialize(). inject() asks only for the
 * presenter, whose first get() pulls the model, the view, the scheduler and the AppComponent
 * services through their providers. The module supplies the model and view bindings, and
 * DoubleCheck keeps one instance of each cached binding for the life of the component.
 * AppComponent values come through nested Provider classes that call the matching getter on every
 * request and reject null.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.NewHomeVerticalFragmentModule;
import com.dravidex.cliped.di.module.NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentModelFactory;
import com.dravidex.cliped.di.module.NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentViewFactory;
import com.dravidex.cliped.di.module.NewHomeVerticalFragmentModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;
import com.dravidex.cliped.mvp.model.NewHomeVerticalFragmentModel;
import com.dravidex.cliped.mvp.model.NewHomeVerticalFragmentModel_Factory;
import com.dravidex.cliped.mvp.presenter.NewHomeVerticalFragmentPresenter;
import com.dravidex.cliped.mvp.presenter.NewHomeVerticalFragmentPresenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.NewHomeVerticalFragment;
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
 * Written by hand in the form Dagger 2.16 generates for NewHomeVerticalComponent: scoped bindings
 * are held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * NewHomeVerticalFragment declares for injection.
 */
public final class DaggerNewHomeVerticalComponent implements NewHomeVerticalComponent {
  /**
   * Not cached; the AppComponent is asked again on each get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, created once from the repository manager, Gson and Application, then handed to
   * the module's model factory.
   */
  private Provider<NewHomeVerticalFragmentModel> newHomeVerticalFragmentModelProvider;

  /**
   * The module's output typed as the contract Model; it is cached, so the module's model method
   * runs at most once per component.
   */
  private Provider<NewHomeVerticalFragmentContract.Model> provideNewHomeVerticalFragmentModelProvider;

  /**
   * The view is obtained from the module and is built lazily, when the presenter is first built.
   */
  private Provider<NewHomeVerticalFragmentContract.View> provideNewHomeVerticalFragmentViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scheduler provider made without the module argument.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Cached: all inject() calls on this component get the same presenter object.
   */
  private Provider<NewHomeVerticalFragmentPresenter> newHomeVerticalFragmentPresenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs were checked.
   */
  private DaggerNewHomeVerticalComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder's constructor is private, so this is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Factories capture the field values current at each create() call, so a provider has to be
    // assigned before any line passing it on. The concrete model needs the three adapters above
    // it, the module's model binding needs the concrete model, and the presenter needs everything.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.newHomeVerticalFragmentModelProvider = DoubleCheck.provider(NewHomeVerticalFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNewHomeVerticalFragmentModelProvider = DoubleCheck.provider(NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentModelFactory.create(builder.newHomeVerticalFragmentModule, newHomeVerticalFragmentModelProvider));
    // The same module instance feeds both module factories; build() guarantees it is not null.
    this.provideNewHomeVerticalFragmentViewProvider = DoubleCheck.provider(NewHomeVerticalFragmentModule_ProvideNewHomeVerticalFragmentViewFactory.create(builder.newHomeVerticalFragmentModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideSchedulerProvider = DoubleCheck.provider(NewHomeVerticalFragmentModule_ProvideSchedulerFactory.create());
    // Argument order must match the presenter factory's create(); this graph has no list argument.
    this.newHomeVerticalFragmentPresenterProvider = DoubleCheck.provider(NewHomeVerticalFragmentPresenter_Factory.create(provideNewHomeVerticalFragmentModelProvider, provideNewHomeVerticalFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(NewHomeVerticalFragment fragment) {
    injectNewHomeVerticalFragment(fragment);
  }

  /**
   * Only the presenter is injected; the returned fragment is not used by inject().
   */
  private NewHomeVerticalFragment injectNewHomeVerticalFragment(NewHomeVerticalFragment instance) {
    // The presenter field is set through the base fragment's injector, and this first get() builds
    // the whole chain behind it.
    BaseFragment_MembersInjector.injectMPresenter(instance, newHomeVerticalFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields stay null until set; the setters chain and can run in any order.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private NewHomeVerticalFragmentModule newHomeVerticalFragmentModule;

    private Builder() {}

    public NewHomeVerticalComponent build() {
      // AppComponent is checked first, so with nothing set the IllegalStateException names
      // AppComponent only.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (newHomeVerticalFragmentModule == null) {
        throw new IllegalStateException(NewHomeVerticalFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewHomeVerticalComponent(this);
    }

    public Builder newHomeVerticalFragmentModule(NewHomeVerticalFragmentModule newHomeVerticalFragmentModule) {
      // Rejects null at once with a NullPointerException; a second call overwrites the module.
      this.newHomeVerticalFragmentModule = Preconditions.checkNotNull(newHomeVerticalFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule for the AppComponent: null fails immediately, and the latest value wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on each get(); a null result throws NullPointerException with the
   * message below.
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
   * Gson is used only by the model factory.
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
   * The Application goes to both the model and the presenter factories.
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
   * This adapter and the two below feed only the presenter factory.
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
   * Keeps the AppComponent rather than the fetched value, like every adapter here, so each get()
   * calls the getter again.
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
