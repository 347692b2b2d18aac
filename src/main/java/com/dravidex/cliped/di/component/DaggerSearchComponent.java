/*
 * Builds the search screen's dependency graph from an AppComponent and a SearchContract.View, then
 * hands the resulting presenter to a SearchActivity. The Builder collects both inputs and refuses
 * to build without them. initialize then wires the providers in dependency order: one adapter per
 * AppComponent getter, the view instance and the module's scheduler factory. The model, scheduler
 * and presenter providers are cached per component instance. So every inject call on one component
 * receives the same SearchPresenter, created lazily on the first call.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.SearchModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.SearchContract;
import com.dravidex.cliped.mvp.model.SearchModel;
import com.dravidex.cliped.mvp.model.SearchModel_Factory;
import com.dravidex.cliped.mvp.presenter.SearchPresenter;
import com.dravidex.cliped.mvp.presenter.SearchPresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;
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
 * Written by hand in the form Dagger 2.16 generates for SearchComponent: scoped bindings are held
 * in DoubleCheck, each AppComponent getter is a provider, and inject() fills what SearchActivity
 * declares for injection.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); like the other adapters it is passed straight
   * into a factory rather than caching anything itself.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the SearchModel built from the repository manager, Gson and
   * Application is created once per component and then shared.
   */
  private Provider<SearchModel> searchModelProvider;

  /**
   * Wraps the view given to the Builder and always returns that same instance.
   */
  private Provider<SearchContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached per component, so the presenter receives a single SchedulerProvider from SearchModule.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Last node of the graph: its first get() builds the model and scheduler through their cached
   * providers and then the presenter, and later calls return that presenter.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Only reached from Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain appComponent(...) and view(...) on the returned builder, then call build().
   */
  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider must be assigned before it is handed to a factory.
   * So the three adapters precede the model, and every input precedes the presenter. No
   * AppComponent getter runs during this method; values are fetched only when a provider's get()
   * is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The module factory takes no arguments, so this line depends on nothing assigned earlier.
    this.provideSchedulerProvider = DoubleCheck.provider(SearchModule_ProvideSchedulerFactory.create());
    // The raw cast lets Provider<SearchModel> pass as whatever Provider type the factory declares
    // for the model; the unchecked warning it causes is what the method's annotation silences.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create((Provider) searchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * Sets the presenter through BaseActivity's members injector. Two inject calls on the same
   * component, for one activity or two, both get the same presenter because its provider is
   * cached.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters may be called in any order and repeated, with the
   * last value kept.
   */
  private static final class Builder implements SearchComponent.Builder {
    private AppComponent appComponent;

    private SearchContract.View view;

    @Override
    public SearchComponent build() {
      // Each check throws IllegalStateException naming the missing type; a field is null here only
      // if its setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SearchContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once rather than surfacing later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each get() calls the AppComponent getter again; a null result throws NullPointerException with
   * the message shown.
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
   * Used only by the model factory.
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
   * Shared by the model and presenter factories, which may each call the getter.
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
   * Used only by the presenter factory, like the image loader and app manager adapters below.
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
