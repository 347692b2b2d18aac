/*
 * Builds the dependency graph for AllCollectActivity: the presenter, a RecyclerView layout
 * manager, an adapter and a list of HomeVideoBean. The builder takes an AppComponent and a view,
 * and build() checks both. initialize() then turns AppComponent getters into providers through six
 * nested adapters, wraps the view with InstanceFactory and memoizes the module and factory
 * bindings with DoubleCheck. inject() writes four fields into the activity. The adapter factory,
 * the presenter factory and the activity all read the same memoized list provider, so within one
 * component any get() on it returns one list object.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.AllCollectModule_ProvideLayoutManagerFactory;
import com.dravidex.cliped.di.module.AllCollectModule_ProvideListFactory;
import com.dravidex.cliped.di.module.AllCollectModule_ProvideMyPublishAdapterFactory;
import com.dravidex.cliped.di.module.AllCollectModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.AllCollectContract;
import com.dravidex.cliped.mvp.model.AllCollectModel;
import com.dravidex.cliped.mvp.model.AllCollectModel_Factory;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.AllCollectPresenter;
import com.dravidex.cliped.mvp.presenter.AllCollectPresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.AllCollectActivity;
import com.dravidex.cliped.mvp.ui.activity.AllCollectActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form Dagger 2.16 generates for AllCollectComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * AllCollectActivity declares for injection.
 */
public final class DaggerAllCollectComponent implements AllCollectComponent {
  /**
   * Read on each get() from the AppComponent; used only by the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Used by the model factory and the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized model; passed to the presenter factory through a raw cast in initialize().
   */
  private Provider<AllCollectModel> allCollectModelProvider;

  /**
   * Holds the view given to the builder; InstanceFactory returns that same object on every get().
   * The presenter and layout-manager factories both read it.
   */
  private Provider<AllCollectContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One list per component, from a static module factory that takes no arguments.
   */
  private Provider<List<HomeVideoBean>> provideListProvider;

  /**
   * Raw RecyclerView.Adapter type, built from provideListProvider, which therefore has to be
   * assigned first.
   */
  private Provider<RecyclerView.Adapter> provideMyPublishAdapterProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Takes nine providers, so it has to be assigned after all of them.
   */
  private Provider<AllCollectPresenter> allCollectPresenterProvider;

  /**
   * Depends on the view alone; the presenter does not use it.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only through Builder.build(), after both inputs are checked.
   */
  private DaggerAllCollectComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type and the Builder class is private, so callers see only what
   * AllCollectComponent.Builder declares.
   */
  public static AllCollectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is a dependency chain: the list comes before the adapter, and both come before the
   * presenter, because each factory captures the provider fields as they stand when it is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Lazy: the model is built on the first get() and reused afterwards.
    this.allCollectModelProvider = DoubleCheck.provider(AllCollectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Passing this one DoubleCheck to the adapter, the presenter and the injector is what makes
    // them share one list.
    this.provideListProvider = DoubleCheck.provider(AllCollectModule_ProvideListFactory.create());
    this.provideMyPublishAdapterProvider = DoubleCheck.provider(AllCollectModule_ProvideMyPublishAdapterFactory.create(provideListProvider));
    this.provideSchedulerProvider = DoubleCheck.provider(AllCollectModule_ProvideSchedulerFactory.create());
    // The raw (Provider) cast drops the model provider's type argument before it reaches the
    // presenter factory; this unchecked conversion is what the annotation on initialize()
    // silences.
    this.allCollectPresenterProvider = DoubleCheck.provider(AllCollectPresenter_Factory.create((Provider) allCollectModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideMyPublishAdapterProvider, provideSchedulerProvider, provideListProvider));
    // Comes after the presenter only because nothing depends on it; it needs viewProvider, which
    // is set earlier.
    this.provideLayoutManagerProvider = DoubleCheck.provider(AllCollectModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(AllCollectActivity activity) {
    // The filled activity returned by the helper is dropped.
    injectAllCollectActivity(activity);
  }

  /**
   * Writes the presenter, layout manager, adapter and list in that order. Since all four providers
   * are memoized, the adapter and list written here are the same objects that any other get() on
   * those providers returns, including calls made inside the presenter.
   */
  private AllCollectActivity injectAllCollectActivity(AllCollectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, allCollectPresenterProvider.get());
    AllCollectActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    AllCollectActivity_MembersInjector.injectMAdapter(instance, provideMyPublishAdapterProvider.get());
    AllCollectActivity_MembersInjector.injectMCollectList(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Private, and reached only through builder(); it checks for null eagerly in the setters and for
   * a missing input in build().
   */
  private static final class Builder implements AllCollectComponent.Builder {
    private AppComponent appComponent;

    private AllCollectContract.View view;

    @Override
    public AllCollectComponent build() {
      // Example: builder().view(v).build() throws IllegalStateException naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A builder with an AppComponent but no view throws here, naming AllCollectContract.View.
      if (view == null) {
        throw new IllegalStateException(AllCollectContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllCollectComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on a null argument, so an explicit null never
      // reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AllCollectContract.View view) {
      // Rejects null for the same reason; build() then only needs to detect a setter that was
      // never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each nested adapter keeps the AppComponent and calls the matching getter on every get(), with
   * no caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson goes only to the model factory.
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
   * Feeds both the model and the presenter factories.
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
   * Used by the presenter factory only.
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
   * Presenter-only dependency; the activity gets no image loader from this component.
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
   * Also presenter-only.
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
