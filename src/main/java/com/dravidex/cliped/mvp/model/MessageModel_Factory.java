/*
 * Builds MessageModel objects for Dagger from three providers. provideInstance runs the
 * constructor with the repository manager, then sets mGson and mApplication through
 * MessageModel_MembersInjector, so the fields are filled only after construction. Each get()
 * builds a new model and pulls fresh values from every provider; any sharing depends on the
 * providers passed to create.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageModel get() {
    // Delegates to the static provideInstance so instance-based and static creation share one
    // construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MessageModel instance = new MessageModel(repositoryManagerProvider.get());
    MessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null unless injected afterwards.
   */
  public static MessageModel newMessageModel(IRepositoryManager repositoryManager) {
    return new MessageModel(repositoryManager);
  }
}
