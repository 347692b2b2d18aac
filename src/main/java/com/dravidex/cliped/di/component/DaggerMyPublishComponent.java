/*
 * Builds the dependencies of MyCollectFragment from an AppComponent and a MyCollectContract.View,
 * then fills the fragment's presenter, layout manager, adapter and list fields. The Builder checks
 * both inputs, the private constructor runs initialize() once to wire every provider, and inject()
 * only reads from those providers. Bindings wrapped in DoubleCheck are created on their first
 * get() and then reused for the life of one component. As a result, the adapter, the presenter and
 * the fragment all receive the same List<HomeVideoBean>. AppComponent values come through small
 * nested Provider classes that call the matching getter on each request and reject null.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.MyPublishModule_ProvideLayoutManagerFactory;
import com.dravidex.cliped.di.module.MyPublishModule_ProvideListFactory;
import com.dravidex.cliped.di.module.MyPublishModule_ProvideMyPublishAdapterFactory;
import com.dravidex.cliped.di.module.MyPublishModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.MyCollectContract;
import com.dravidex.cliped.mvp.model.MyPublishModel;
import com.dravidex.cliped.mvp.model.MyPublishModel_Factory;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.presenter.MyCollectPresenter;
import com.dravidex.cliped.mvp.presenter.MyCollectPresenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.MyCollectFragment;
import com.dravidex.cliped.mvp.ui.fragment.MyCollectFragment_MembersInjector;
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
 * Written by hand in the form Dagger 2.16 generates for MyPublishComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * MyCollectFragment declares for injection.
 */
public final class DaggerMyPublishComponent implements MyPublishComponent {
  /**
   * These AppComponent adapters are not wrapped in DoubleCheck, so every get() asks the
   * AppComponent again; any caching is left to the AppComponent itself.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * One MyPublishModel per component, built lazily the first time the presenter is built.
   */
  private Provider<MyPublishModel> myPublishModelProvider;

  /**
   * Holds the view given to the Builder; the presenter and the layout manager are both built from
   * this same object.
   */
  private Provider<MyCollectContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The single list instance of this component; the adapter factory, the presenter factory and
   * injectMyCollectFragment() all draw it from here, so they share one object.
   */
  private Provider<List<HomeVideoBean>> provideListProvider;

  private Provider<RecyclerView.Adapter> provideMyPublishAdapterProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Cached, so calling inject() again on this component, even for another fragment, hands out the
   * same presenter.
   */
  private Provider<MyCollectPresenter> myCollectPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only through Builder.build(), which has already checked that neither input is null.
   */
  private DaggerMyPublishComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder class is private, so callers see it only through the MyPublishComponent.Builder
   * interface.
   */
  public static MyPublishComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each create() call receives the field values as they are at that moment.
    // A provider must therefore be assigned before any line that passes it on, or its factory
    // would be handed null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Nothing is built yet; the model is constructed on the first get(), with the repository
    // manager, Gson and Application fetched at that time.
    this.myPublishModelProvider = DoubleCheck.provider(MyPublishModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view already exists, so it is wrapped as a provider that returns that same object each
    // time instead of being cached in DoubleCheck.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Assigned before the adapter and presenter providers, which both capture this provider.
    this.provideListProvider = DoubleCheck.provider(MyPublishModule_ProvideListFactory.create());
    this.provideMyPublishAdapterProvider = DoubleCheck.provider(MyPublishModule_ProvideMyPublishAdapterFactory.create(provideListProvider));
    this.provideSchedulerProvider = DoubleCheck.provider(MyPublishModule_ProvideSchedulerFactory.create());
    // The raw (Provider) cast passes the MyPublishModel provider without its generic type; the
    // arguments must stay in the order the presenter factory's create() expects.
    this.myCollectPresenterProvider = DoubleCheck.provider(MyCollectPresenter_Factory.create((Provider) myPublishModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideMyPublishAdapterProvider, provideSchedulerProvider, provideListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyPublishModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(MyCollectFragment fragment) {
    injectMyCollectFragment(fragment);
  }

  /**
   * The first call sets off the lazy chain: getting the presenter builds the model, adapter,
   * scheduler and list, so the adapter and list fetched afterwards are the instances the presenter
   * already holds. The fragment is returned, though inject() does not use the result.
   */
  private MyCollectFragment injectMyCollectFragment(MyCollectFragment instance) {
    // The presenter field is set through the base fragment's injector; the remaining three fields
    // go through MyCollectFragment's own injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, myCollectPresenterProvider.get());
    MyCollectFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MyCollectFragment_MembersInjector.injectMAdapter(instance, provideMyPublishAdapterProvider.get());
    MyCollectFragment_MembersInjector.injectMyPublishBeans(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Both fields start as null and are set through the chained setters below.
   */
  private static final class Builder implements MyPublishComponent.Builder {
    private AppComponent appComponent;

    private MyCollectContract.View view;

    @Override
    public MyPublishComponent build() {
      // AppComponent is checked first, so builder().build() with nothing set reports only the
      // missing AppComponent, as an IllegalStateException carrying its canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyCollectContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPublishComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException rather than later in build(); a
      // second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyCollectContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Requests the repository manager from the AppComponent on every get(); a null result throws
   * NullPointerException with the message below instead of reaching the model factory.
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
   * Same pattern for Gson, which only the model factory uses here.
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
   * The Application feeds both the model factory and the presenter factory.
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
   * Passed only to the presenter factory, as are the image loader and app manager below.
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
   * Asks for the image loader anew on each get(), with the same null check.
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
   * Like the other adapters, it keeps the AppComponent given in initialize() and never the fetched
   * value, so nothing is held between calls.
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
