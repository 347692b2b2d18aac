/*
 * Fills the Gson and Application fields of an already constructed WelcomeModel from two providers.
 * This happens either per instance through injectMembers or through the static setters that
 * WelcomeModel_Factory calls directly.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeModel_MembersInjector implements MembersInjector<WelcomeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WelcomeModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WelcomeModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WelcomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WelcomeModel instance) {
        // Each call pulls fresh values from both providers, Gson first and then Application;
        // nothing here checks for null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, so WelcomeModel.mGson must stay visible to this package.
     */
    public static void injectMGson(WelcomeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WelcomeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
