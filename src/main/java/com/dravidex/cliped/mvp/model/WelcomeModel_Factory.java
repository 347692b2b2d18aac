/*
 * Builds WelcomeModel instances for Dagger: the constructor receives the repository manager, then
 * the Gson and Application fields are filled through WelcomeModel_MembersInjector. The factory
 * holds its three providers, get() delegates to the static provideInstance, and create() is the
 * static entry point for building the factory itself.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeModel_Factory implements Factory<WelcomeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WelcomeModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WelcomeModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WelcomeModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Each provider's get() is called once per instance. The fields are written only after
        // construction, so mGson and mApplication are not yet injected while WelcomeModel's
        // constructor runs.
        WelcomeModel instance = new WelcomeModel(repositoryManagerProvider.get());
        WelcomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WelcomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WelcomeModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WelcomeModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model built with only the repository manager; mGson and mApplication stay
     * uninjected unless the caller runs the members injector afterwards.
     */
    public static WelcomeModel newWelcomeModel(IRepositoryManager repositoryManager) {
        return new WelcomeModel(repositoryManager);
    }
}
