/*
 * Builds the dependencies of MyReleaseFragment from an AppComponent and a MyReleaseModule, then
 * sets the fragment's presenter and its list of MyReleaseListMode.MyReleaseBean. build() refuses
 * to run without both inputs, the constructor wires all providers once in initialize(), and
 * inject() only calls get() on them. The model and view bindings are produced through the module
 * instance, while the scheduler and list come from factories that take no module. Everything
 * wrapped in DoubleCheck is made once per component on first use, so the presenter and the
 * fragment share one list object.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.MyReleaseModule;
import com.dravidex.cliped.di.module.MyReleaseModule_ProvideListFactory;
import com.dravidex.cliped.di.module.MyReleaseModule_ProvideMyReleaseModelFactory;
import com.dravidex.cliped.di.module.MyReleaseModule_ProvideMyReleaseViewFactory;
import com.dravidex.cliped.di.module.MyReleaseModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.MyReleaseContract;
import com.dravidex.cliped.mvp.model.MyReleaseModel;
import com.dravidex.cliped.mvp.model.MyReleaseModel_Factory;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;
import com.dravidex.cliped.mvp.presenter.MyReleasePresenter;
import com.dravidex.cliped.mvp.presenter.MyReleasePresenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.MyReleaseFragment;
import com.dravidex.cliped.mvp.ui.fragment.MyReleaseFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form Dagger 2.16 generates for MyReleaseComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * MyReleaseFragment declares for injection.
 */
public final class DaggerMyReleaseComponent implements MyReleaseComponent {
  /**
   * Not cached here; each get() calls the AppComponent getter again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, built once and then handed to the module factory, which exposes it as
   * MyReleaseContract.Model.
   */
  private Provider<MyReleaseModel> myReleaseModelProvider;

  /**
   * The module's result is cached as well, so the module's model method runs at most once per
   * component.
   */
  private Provider<MyReleaseContract.Model> provideMyReleaseModelProvider;

  /**
   * The view comes from the module rather than from the Builder, so this component has no view
   * setter.
   */
  private Provider<MyReleaseContract.View> provideMyReleaseViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * One list per component, given both to the presenter and to the fragment's list field.
   */
  private Provider<List<MyReleaseListMode.MyReleaseBean>> provideListProvider;

  /**
   * Cached presenter: every inject() on this component receives the same instance.
   */
  private Provider<MyReleasePresenter> myReleasePresenterProvider;

  /**
   * Only Builder.build() calls this, after its null checks.
   */
  private DaggerMyReleaseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder's constructor is private, so this method is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create() captures the current field values, so providers are assigned before the lines
    // that pass them on. The concrete model needs the three AppComponent adapters, and the
    // module's model binding needs the concrete model.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myReleaseModelProvider = DoubleCheck.provider(MyReleaseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same module instance held by the Builder is passed to both module factories; build()
    // guarantees it is not null.
    this.provideMyReleaseModelProvider = DoubleCheck.provider(MyReleaseModule_ProvideMyReleaseModelFactory.create(builder.myReleaseModule, myReleaseModelProvider));
    this.provideMyReleaseViewProvider = DoubleCheck.provider(MyReleaseModule_ProvideMyReleaseViewFactory.create(builder.myReleaseModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // These two factories take no module argument; both are assigned before the presenter provider
    // that captures them.
    this.provideSchedulerProvider = DoubleCheck.provider(MyReleaseModule_ProvideSchedulerFactory.create());
    this.provideListProvider = DoubleCheck.provider(MyReleaseModule_ProvideListFactory.create());
    // Argument order must match the presenter factory's create(); here the scheduler comes before
    // the list.
    this.myReleasePresenterProvider = DoubleCheck.provider(MyReleasePresenter_Factory.create(provideMyReleaseModelProvider, provideMyReleaseViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider, provideListProvider));
  }

  @Override
  public void inject(MyReleaseFragment fragment) {
    injectMyReleaseFragment(fragment);
  }

  /**
   * Getting the presenter first creates the model, view, scheduler and list, so the list injected
   * next is the one the presenter already holds. The fragment is returned, but inject() ignores
   * it.
   */
  private MyReleaseFragment injectMyReleaseFragment(MyReleaseFragment instance) {
    // The presenter field is set through the base fragment's injector; the list goes through
    // MyReleaseFragment's own injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, myReleasePresenterProvider.get());
    MyReleaseFragment_MembersInjector.injectMyReleaseBeanList(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Both fields start null; the setters may be called in any order before build().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MyReleaseModule myReleaseModule;

    private Builder() {}

    public MyReleaseComponent build() {
      // AppComponent is checked before the module, so if neither is set the IllegalStateException
      // names only AppComponent, by its canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (myReleaseModule == null) {
        throw new IllegalStateException(MyReleaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyReleaseComponent(this);
    }

    public Builder myReleaseModule(MyReleaseModule myReleaseModule) {
      // Null is rejected here with a NullPointerException; calling again replaces the module.
      this.myReleaseModule = Preconditions.checkNotNull(myReleaseModule);
      return this;
    }

    /**
     * Same rule for the AppComponent: null fails at once, and the latest value wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent for the repository manager and throws NullPointerException
   * with the message below if the answer is null.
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
   * Gson reaches only the model factory.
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
   * The Application goes to both the model factory and the presenter factory.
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
   * The error handler, image loader and app manager adapters here and below are used only by the
   * presenter factory.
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
   * Like the other adapters, it keeps the AppComponent, not the fetched value, so nothing is
   * cached between calls.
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
