/*
 * Builds LoginModel objects for the dependency graph. get() passes the stored providers to
 * provideInstance, which constructs LoginModel with a repository manager. It then fills Gson and
 * Application with NewLoginModel_MembersInjector's setters, since LoginModel inherits those fields
 * from NewLoginModel. create wraps the three providers in a factory, and newLoginModel constructs
 * with no field injection.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates LoginModel with the repository manager, then sets Gson and Application (fields of NewLoginModel).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first so the two inherited fields can be written on the new instance.
    // Each call to get() yields a separate LoginModel with fresh provider values.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    NewLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Gson and Application stay unset on this instance until a caller injects them, for example
  // through NewLoginModel_MembersInjector.
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
