/*
 * Assembles the objects behind CourseHotFragment from an AppComponent and a
 * CourseHotContract.View, then hands them to the fragment. The caller sets both inputs on the
 * Builder, build() checks them and constructs the component, the constructor wires every provider
 * in initialize(), and inject() later pulls the presenter, layout manager, adapter and list out of
 * those providers. The six AppComponent adapters look up their value on each get(). The model,
 * module and presenter bindings sit behind DoubleCheck, so each is made once per component
 * instance and then shared, which makes the list given to the fragment the same object the adapter
 * factory and presenter receive.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.CourseHotModule_ProvideHotAdapterFactory;
import com.dravidex.cliped.di.module.CourseHotModule_ProvideLayoutManagerFactory;
import com.dravidex.cliped.di.module.CourseHotModule_ProvideSchedulerFactory;
import com.dravidex.cliped.di.module.CourseHotModule_ProvideUserListFactory;
import com.dravidex.cliped.mvp.contract.CourseHotContract;
import com.dravidex.cliped.mvp.model.CourseHotModel;
import com.dravidex.cliped.mvp.model.CourseHotModel_Factory;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;
import com.dravidex.cliped.mvp.presenter.CourseHotPresenter;
import com.dravidex.cliped.mvp.presenter.CourseHotPresenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.CourseHotFragment;
import com.dravidex.cliped.mvp.ui.fragment.CourseHotFragment_MembersInjector;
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
 * Written by hand in the form Dagger 2.16 generates for CourseHotComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * CourseHotFragment declares for injection.
 */
public final class DaggerCourseHotComponent implements CourseHotComponent {
  /**
   * Each AppComponent-backed field holds a thin adapter that forwards to the matching AppComponent
   * getter and stores no value of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the model from the repository manager, Gson and
   * Application providers, and every later get() returns that same model.
   */
  private Provider<CourseHotModel> courseHotModelProvider;

  /**
   * Returns the exact view object given to the Builder rather than creating one per call.
   */
  private Provider<CourseHotContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The single cached list shared by the adapter factory, the presenter and the fragment's list
   * field, so changes to its contents made through one of them are seen by the others.
   */
  private Provider<List<CourseVideoBean>> provideUserListProvider;

  /**
   * Its factory is handed the cached list provider, so any list it obtains is the same object the
   * presenter and fragment receive.
   */
  private Provider<RecyclerView.Adapter> provideHotAdapterProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Cached presenter; every inject() on this component hands out this one instance.
   */
  private Provider<CourseHotPresenter> courseHotPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so a component can only come from Builder.build() after its null checks have passed.
   */
  private DaggerCourseHotComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call gives a fresh Builder with nothing set; build() fails until both appComponent and
   * view are supplied.
   */
  public static CourseHotComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is read as an argument when later factories are created, so a
   * provider must be assigned before any line that passes it on. Moving the list provider below
   * the adapter factory, for example, would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck defers building the model until the first get(), then returns the cached
    // instance.
    this.courseHotModelProvider = DoubleCheck.provider(CourseHotModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The list factory takes no inputs; caching it here is what lets one list be reused by the
    // adapter factory, the presenter and the fragment.
    this.provideUserListProvider = DoubleCheck.provider(CourseHotModule_ProvideUserListFactory.create());
    this.provideHotAdapterProvider = DoubleCheck.provider(CourseHotModule_ProvideHotAdapterFactory.create(provideUserListProvider));
    this.provideSchedulerProvider = DoubleCheck.provider(CourseHotModule_ProvideSchedulerFactory.create());
    // The model provider goes through a raw Provider cast, which is the unchecked use that the
    // annotation on initialize suppresses. The adapter and list providers passed here are the same
    // cached ones the fragment later reads from.
    this.courseHotPresenterProvider = DoubleCheck.provider(CourseHotPresenter_Factory.create((Provider) courseHotModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideHotAdapterProvider, provideSchedulerProvider, provideUserListProvider));
    // The layout manager factory depends only on the view provider, so it is tied to the view set
    // on the Builder.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CourseHotModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  /**
   * Runs the injection in place and discards the instance the helper returns.
   */
  @Override
  public void inject(CourseHotFragment fragment) {
    injectCourseHotFragment(fragment);
  }

  /**
   * The presenter goes in first through BaseFragment's injector, then the fields set through
   * CourseHotFragment's own injector. Because every provider read here is cached, injecting two
   * fragments with one component gives both the same presenter, adapter and list.
   */
  private CourseHotFragment injectCourseHotFragment(CourseHotFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseHotPresenterProvider.get());
    CourseHotFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CourseHotFragment_MembersInjector.injectMAdapter(instance, provideHotAdapterProvider.get());
    CourseHotFragment_MembersInjector.injectCourseVideoBeanList(instance, provideUserListProvider.get());
    return instance;
  }

  private static final class Builder implements CourseHotComponent.Builder {
    private AppComponent appComponent;

    private CourseHotContract.View view;

    /**
     * Checks appComponent before view, so a Builder with neither set throws an exception naming
     * AppComponent; the component is constructed only after both checks pass.
     */
    @Override
    public CourseHotComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseHotContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseHotComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so an explicit null never reaches build();
     * a second call replaces the earlier value.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same immediate null check as appComponent; the last view set is the one used.
     */
    @Override
    public Builder view(CourseHotContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * No caching: each get() asks AppComponent again and throws NullPointerException with the given
   * message if the getter returns null. The five classes after it do the same for their own
   * getters.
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
