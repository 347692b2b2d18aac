/*
 * Produces VideoPlayerModel objects: the repository manager goes to the constructor, and
 * afterwards VideoPlayerModel_MembersInjector's static setters assign Gson and Application. The
 * three providers are held for the factory's life and queried again for each model. The providers
 * given to create decide whether separate models end up with the same dependency objects.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates VideoPlayerModel with the repository manager, then sets Gson and Application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerModel_Factory implements Factory<VideoPlayerModel> {
  // Supplies the constructor argument and is read once per model.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayerModel get() {
    // A fresh VideoPlayerModel comes back on every call, since the factory keeps no instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoPlayerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before field injection, so mGson and mApplication are not yet
    // assigned while the constructor runs.
    VideoPlayerModel instance = new VideoPlayerModel(repositoryManagerProvider.get());
    VideoPlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates the model with only the repository manager; neither field is assigned.
  public static VideoPlayerModel newVideoPlayerModel(IRepositoryManager repositoryManager) {
    return new VideoPlayerModel(repositoryManager);
  }
}
