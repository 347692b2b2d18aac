/*
 * Builds the dependencies for MineCenter2Fragment's presenter from an AppComponent and the
 * fragment's MineCenter2Contract.View. The Builder checks both inputs, initialize links factories
 * into a graph, and inject() gives the fragment a MineCenter2Presenter. Shared objects come from
 * the AppComponent through uncached adapter providers. The model, the scheduler provider, an
 * RxPermissions built from the view, and the presenter are each cached in DoubleCheck, so one
 * component makes each at most once. Creation is lazy and starts when inject() first calls get()
 * on the presenter provider.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.MineCenter2Module_ProvideRxPermissionsFactory;
import com.dravidex.cliped.di.module.MineCenter2Module_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.dravidex.cliped.mvp.model.MineCenter2Model;
import com.dravidex.cliped.mvp.model.MineCenter2Model_Factory;
import com.dravidex.cliped.mvp.presenter.MineCenter2Presenter;
import com.dravidex.cliped.mvp.presenter.MineCenter2Presenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.MineCenter2Fragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form Dagger 2.16 generates for MineCenter2Component: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * MineCenter2Fragment declares for injection.
 */
public final class DaggerMineCenter2Component implements MineCenter2Component {
  /**
   * None of the AppComponent adapters cache. Each get() goes back to the AppComponent getter, so
   * how long those objects live is decided there.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get() creates the MineCenter2Model from the repository manager, Gson and
   * Application. DoubleCheck then returns that instance for as long as this component lives.
   */
  private Provider<MineCenter2Model> mineCenter2ModelProvider;

  /**
   * Fixed to the one view passed to the Builder, so two fragments must not share a component.
   */
  private Provider<MineCenter2Contract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<MineCenter2Presenter> mineCenter2PresenterProvider;

  /**
   * Reached only through Builder.build(), after both required inputs have been checked.
   */
  private DaggerMineCenter2Component(Builder builder) {
    initialize(builder);
  }

  public static MineCenter2Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignments run top to bottom because each factory keeps the provider objects it is given.
    // If the presenter line moved above the RxPermissions line, for example, the presenter factory
    // would receive a null provider and fail only when the presenter is first requested.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.mineCenter2ModelProvider = DoubleCheck.provider(MineCenter2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Comes from MineCenter2Module with no inputs and is cached, so the presenter gets a single
    // SchedulerProvider per component.
    this.provideSchedulerProvider = DoubleCheck.provider(MineCenter2Module_ProvideSchedulerFactory.create());
    // RxPermissions is made from the view provider, so it is tied to this fragment's view.
    // DoubleCheck keeps one instance, which the presenter factory receives as its last argument.
    this.provideRxPermissionsProvider = DoubleCheck.provider(MineCenter2Module_ProvideRxPermissionsFactory.create(viewProvider));
    // The raw Provider cast skips the compile-time generic check on the model argument, which is
    // why initialize suppresses unchecked warnings. Caching the presenter means repeated inject()
    // calls on one component reuse the same presenter.
    this.mineCenter2PresenterProvider = DoubleCheck.provider(MineCenter2Presenter_Factory.create((Provider) mineCenter2ModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider, provideRxPermissionsProvider));
  }

  @Override
  public void inject(MineCenter2Fragment fragment) {
    injectMineCenter2Fragment(fragment);
  }

  private MineCenter2Fragment injectMineCenter2Fragment(MineCenter2Fragment instance) {
    // Uses the app package's BaseFragment_MembersInjector. The first get() triggers construction
    // of the presenter and everything it depends on; later calls return the stored presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mineCenter2PresenterProvider.get());
    return instance;
  }

  /**
   * A setter given null fails at once with NullPointerException, and a missing setter call fails
   * later in build(). Repeated setter calls overwrite earlier values.
   */
  private static final class Builder implements MineCenter2Component.Builder {
    private AppComponent appComponent;

    private MineCenter2Contract.View view;

    @Override
    public MineCenter2Component build() {
      // The AppComponent is checked first, so when both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MineCenter2Contract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCenter2Component(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MineCenter2Contract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every get() and throws NullPointerException with this message if
      // the getter returns null. The adapters below repeat this for Gson, Application,
      // RxErrorHandler, ImageLoader and AppManager.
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
