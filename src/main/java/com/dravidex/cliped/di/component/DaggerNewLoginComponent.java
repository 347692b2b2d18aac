/*
 * Builds the phone-login presenter and sets it on PhoneLoginActivity. A Builder collects an
 * AppComponent and a NewLoginModule, and build() rejects either if it is unset. The private
 * constructor then runs initialize(), which links providers in a chain: the model feeds the
 * module's Model binding, and that binding, the module's View, four AppComponent services and a
 * scheduler together feed the presenter. inject() asks the presenter provider for its instance.
 * DoubleCheck caches the model, Model binding, View, scheduler and presenter once per component,
 * while the AppComponent adapters call their getter on every get().
 */
package com.dravidex.cliped.di.component;

import android.app.Application;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.di.module.NewLoginModule;
import com.dravidex.cliped.di.module.NewLoginModule_ProvideNewLoginModelFactory;
import com.dravidex.cliped.di.module.NewLoginModule_ProvideNewLoginViewFactory;
import com.dravidex.cliped.di.module.NewLoginModule_ProvideSchedulerFactory;
import com.dravidex.cliped.mvp.contract.PhoneLoginContract;
import com.dravidex.cliped.mvp.model.NewLoginModel;
import com.dravidex.cliped.mvp.model.NewLoginModel_Factory;
import com.dravidex.cliped.mvp.presenter.PhoneLoginPresenter;
import com.dravidex.cliped.mvp.presenter.PhoneLoginPresenter_Factory;
import com.dravidex.cliped.mvp.ui.activity.PhoneLoginActivity;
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
 * Written by hand in the form Dagger 2.16 generates for NewLoginComponent: scoped bindings are
 * held in DoubleCheck, each AppComponent getter is a provider, and inject() fills what
 * PhoneLoginActivity declares for injection.
 */
public final class DaggerNewLoginComponent implements NewLoginComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it does not cache, so each get() asks the
   * AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached NewLoginModel; the module's Model binding receives this one instance rather than a new
   * one per request.
   */
  private Provider<NewLoginModel> newLoginModelProvider;

  /**
   * Contract Model as NewLoginModule supplies it from newLoginModelProvider; DoubleCheck runs the
   * module method only on the first get().
   */
  private Provider<PhoneLoginContract.Model> provideNewLoginModelProvider;

  /**
   * Contract View from NewLoginModule, cached after the first get(), so the presenter and any
   * later request see one view object.
   */
  private Provider<PhoneLoginContract.View> provideNewLoginViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * The first get() builds the presenter and, through it, every cached dependency; later calls
   * return that same presenter.
   */
  private Provider<PhoneLoginPresenter> phoneLoginPresenterProvider;

  /**
   * Private, so a component exists only through Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerNewLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() receives a field's current value, so a provider must be assigned before the line
   * that passes it on; moving the presenter line above the scheduler line would hand that factory
   * null. No model, view or presenter is created here; that waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model's three dependencies come from AppComponent adapters; DoubleCheck makes repeated
    // get() calls return the first model built.
    this.newLoginModelProvider = DoubleCheck.provider(NewLoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module object held by the builder, so the provide method runs on the instance the
    // caller supplied.
    this.provideNewLoginModelProvider = DoubleCheck.provider(NewLoginModule_ProvideNewLoginModelFactory.create(builder.newLoginModule, newLoginModelProvider));
    this.provideNewLoginViewProvider = DoubleCheck.provider(NewLoginModule_ProvideNewLoginViewFactory.create(builder.newLoginModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // create() takes no module argument, so this binding does not read builder.newLoginModule.
    this.provideSchedulerProvider = DoubleCheck.provider(NewLoginModule_ProvideSchedulerFactory.create());
    // Argument order must match the presenter factory's parameters: model, view, error handler,
    // application, image loader, app manager, scheduler.
    this.phoneLoginPresenterProvider = DoubleCheck.provider(PhoneLoginPresenter_Factory.create(provideNewLoginModelProvider, provideNewLoginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(PhoneLoginActivity activity) {
    injectPhoneLoginActivity(activity);
  }

  /**
   * The presenter provider is cached, so injecting two activities with one component gives both
   * the same presenter; a new presenter needs a new component.
   */
  private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, phoneLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, and build() rejects inputs that were never set; calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private NewLoginModule newLoginModule;

    private Builder() {}

    public NewLoginComponent build() {
      // For example, builder().newLoginModule(m).build() fails here with an IllegalStateException
      // naming AppComponent, before any provider exists.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (newLoginModule == null) {
        throw new IllegalStateException(NewLoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewLoginComponent(this);
    }

    public Builder newLoginModule(NewLoginModule newLoginModule) {
      // checkNotNull throws NullPointerException on null, so this field is either unset or holds a
      // real module.
      this.newLoginModule = Preconditions.checkNotNull(newLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent getter into a Provider; get() throws NullPointerException with this
   * message when the getter returns null. The five adapters below have the same shape for their
   * own getters.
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
