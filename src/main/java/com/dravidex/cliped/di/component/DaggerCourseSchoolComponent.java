/*
 * Builds and injects the dependencies of CourseSchoolFragment, starting from an AppComponent and a
 * CourseSchoolContract.View that the caller sets on the Builder. build() refuses to continue until
 * both are present, the constructor runs initialize() to connect all providers, and inject() reads
 * the presenter, layout manager, adapter and SchoolSection list from them. Values coming from
 * AppComponent are fetched afresh on each request. The model, scheduler, adapter, list, presenter
 * and layout manager are each held by DoubleCheck and created at most once per component, so the
 * fragment, the adapter factory and the presenter all share one List<SchoolSection>.
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.CourseSchoolModule_ProvideLayoutManagerFactory;
import com.dravidex.cliped.di.module.CourseSchoolModule_ProvideSchedulerFactory;
import com.dravidex.cliped.di.module.CourseSchoolModule_ProvideSchoolAdapterFactory;
import com.dravidex.cliped.di.module.CourseSchoolModule_ProvideUserListFactory;
import com.dravidex.cliped.mvp.contract.CourseSchoolContract;
import com.dravidex.cliped.mvp.model.CourseSchoolModel;
import com.dravidex.cliped.mvp.model.CourseSchoolModel_Factory;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;
import com.dravidex.cliped.mvp.presenter.CourseSchoolPresenter;
import com.dravidex.cliped.mvp.presenter.CourseSchoolPresenter_Factory;
import com.dravidex.cliped.mvp.ui.fragment.CourseSchoolFragment;
import com.dravidex.cliped.mvp.ui.fragment.CourseSchoolFragment_MembersInjector;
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
 * Written by hand in the form Dagger 2.16 generates for CourseSchoolComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * CourseSchoolFragment declares for injection.
 */
public final class DaggerCourseSchoolComponent implements CourseSchoolComponent {
  /**
   * Forwards each request to AppComponent.repositoryManager(); it is one of six such pass-through
   * providers in this component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Built lazily, once, from the repository manager, Gson and Application providers, and then
   * reused.
   */
  private Provider<CourseSchoolModel> courseSchoolModelProvider;

  /**
   * Always yields the view object stored on the Builder.
   */
  private Provider<CourseSchoolContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Holds the one SchoolSection list for this component. The adapter factory, the presenter and
   * the fragment's list field all draw from this provider and so get the same object.
   */
  private Provider<List<SchoolSection>> provideUserListProvider;

  /**
   * Cached adapter whose factory is given the list provider above.
   */
  private Provider<RecyclerView.Adapter> provideSchoolAdapterProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * One presenter per component, injected into every fragment passed to inject().
   */
  private Provider<CourseSchoolPresenter> courseSchoolPresenterProvider;

  /**
   * Cached layout manager, made from the view provider on first use.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only from build(), which has already checked both inputs.
   */
  private DaggerCourseSchoolComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call; separate builders share no state.
   */
  public static CourseSchoolComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order. A provider is passed into later factories by value, so it
   * must already be set. If the adapter line ran before the list line, the adapter factory would
   * be given null instead of the list provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // No model exists yet after this line: DoubleCheck calls the factory on the first get() and
    // keeps the result.
    this.courseSchoolModelProvider = DoubleCheck.provider(CourseSchoolModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The list binding has no inputs, and caching it is what lets the adapter factory, the
    // presenter and the fragment share one list.
    this.provideUserListProvider = DoubleCheck.provider(CourseSchoolModule_ProvideUserListFactory.create());
    this.provideSchoolAdapterProvider = DoubleCheck.provider(CourseSchoolModule_ProvideSchoolAdapterFactory.create(provideUserListProvider));
    this.provideSchedulerProvider = DoubleCheck.provider(CourseSchoolModule_ProvideSchedulerFactory.create());
    // The raw Provider cast on the model provider is the unchecked call covered by the suppression
    // on initialize. The adapter and list providers passed here are the same cached ones the
    // fragment later reads from.
    this.courseSchoolPresenterProvider = DoubleCheck.provider(CourseSchoolPresenter_Factory.create((Provider) courseSchoolModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchoolAdapterProvider, provideSchedulerProvider, provideUserListProvider));
    // Created last; it needs only the view provider already set above.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CourseSchoolModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(CourseSchoolFragment fragment) {
    injectCourseSchoolFragment(fragment);
  }

  /**
   * Sets the presenter through BaseFragment's injector, then the layout manager, adapter and
   * SchoolSection list through CourseSchoolFragment's own injector. For example, calling inject()
   * twice on one component gives both fragments one shared presenter and one shared list, since
   * every provider read here is cached.
   */
  private CourseSchoolFragment injectCourseSchoolFragment(CourseSchoolFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseSchoolPresenterProvider.get());
    CourseSchoolFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CourseSchoolFragment_MembersInjector.injectMAdapter(instance, provideSchoolAdapterProvider.get());
    CourseSchoolFragment_MembersInjector.injectSchoolSectionList(instance, provideUserListProvider.get());
    return instance;
  }

  private static final class Builder implements CourseSchoolComponent.Builder {
    private AppComponent appComponent;

    private CourseSchoolContract.View view;

    /**
     * Validation order is appComponent first, then view. A missing value raises
     * IllegalStateException naming its type, and nothing is built.
     */
    @Override
    public CourseSchoolComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CourseSchoolContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseSchoolComponent(this);
    }

    /**
     * Null is refused immediately by checkNotNull, so an explicit null fails here rather than at
     * build().
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same null rule as appComponent; calling it twice keeps the last view.
     */
    @Override
    public Builder view(CourseSchoolContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Pass-through provider with no memory: every get() calls AppComponent and throws
   * NullPointerException carrying the message below if that call yields null.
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
