/*
 * Builds the search-tag screen's dependency graph from an AppComponent and a
 * SearchTagContract.View, then supplies the resulting presenter to a SearchTagFragment. The
 * Builder records both inputs, and build() fails while either is absent. initialize assembles
 * providers in dependency order: adapters for the AppComponent getters, a fixed-instance view
 * provider and the module's scheduler factory. The model, scheduler and presenter are each cached
 * per component. That means every inject call on one component sees the same SearchTagPresenter,
 * created on first use.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.SearchTagModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.SearchTagContract;
import com.dravidex.cliped.mvp.model.SearchTagModel;
import com.dravidex.cliped.mvp.model.SearchTagModel_Factory;
import com.dravidex.cliped.mvp.presenter.SearchTagPresenter;
import com.dravidex.cliped.mvp.presenter.SearchTagPresenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.SearchTagFragment;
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
 * Written by hand in the form Dagger 2.16 generates for SearchTagComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * SearchTagFragment declares for injection.
 */
public final class DaggerSearchTagComponent implements SearchTagComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), handed directly to the model factory; it caches
   * nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * A single SearchTagModel per component, built lazily from the repository manager, Gson and
   * Application adapters.
   */
  private Provider<SearchTagModel> searchTagModelProvider;

  /**
   * Always yields the view instance given to the Builder.
   */
  private Provider<SearchTagContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached so the presenter is created with one SchedulerProvider from SearchTagModule for the
   * component's lifetime.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * On first get() it triggers creation of the model, the scheduler and then the presenter; later
   * calls reuse that presenter.
   */
  private Provider<SearchTagPresenter> searchTagPresenterProvider;

  /**
   * Reached only through build(), after both inputs have been verified.
   */
  private DaggerSearchTagComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned builder needs appComponent(...) and view(...) before build(), or build() throws.
   */
  public static SearchTagComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: a factory must receive providers that are already set,
   * so adapters come first, then the model, and the presenter last. No AppComponent getter is
   * invoked during this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.searchTagModelProvider = DoubleCheck.provider(SearchTagModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The module factory takes no inputs, so nothing before it is required.
    this.provideSchedulerProvider = DoubleCheck.provider(SearchTagModule_ProvideSchedulerFactory.create());
    // The raw Provider cast passes the model provider to the factory without a generic type check;
    // the resulting unchecked warning is the one this method suppresses.
    this.searchTagPresenterProvider = DoubleCheck.provider(SearchTagPresenter_Factory.create((Provider) searchTagModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(SearchTagFragment fragment) {
    injectSearchTagFragment(fragment);
  }

  /**
   * Uses BaseFragment's members injector to set the presenter. A component reused for several
   * injections hands out the same presenter each time.
   */
  private SearchTagFragment injectSearchTagFragment(SearchTagFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, searchTagPresenterProvider.get());
    return instance;
  }

  /**
   * Stores both inputs; setters may be repeated, and only the last value reaches the component.
   */
  private static final class Builder implements SearchTagComponent.Builder {
    private AppComponent appComponent;

    private SearchTagContract.View view;

    @Override
    public SearchTagComponent build() {
      // A missing input throws IllegalStateException carrying the missing type's canonical name;
      // the AppComponent check runs first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SearchTagContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchTagComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null arguments throw NullPointerException right away, so a null field at build() means the
      // setter was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SearchTagContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Every get() re-calls the AppComponent getter; if it returns null, NullPointerException is
   * thrown with this message.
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
   * Consumed only by the model factory.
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
   * Consumed by both the model and the presenter factories.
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
   * Consumed only by the presenter factory, as are the image loader and app manager adapters
   * below.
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
