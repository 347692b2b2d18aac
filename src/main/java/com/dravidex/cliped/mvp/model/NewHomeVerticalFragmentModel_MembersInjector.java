/*
 * Sets the Gson and Application fields on an already constructed NewHomeVerticalFragmentModel
 * through Dagger's MembersInjector contract. injectMembers draws one value from each held Provider
 * per call. The two static helpers let a factory that already holds the values assign them
 * directly.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeVerticalFragmentModel_MembersInjector implements MembersInjector<NewHomeVerticalFragmentModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewHomeVerticalFragmentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(NewHomeVerticalFragmentModel instance) {
        // Both providers are asked again on every injection, so whether two models share one Gson
        // depends on how that binding is scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static MembersInjector<NewHomeVerticalFragmentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewHomeVerticalFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(NewHomeVerticalFragmentModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewHomeVerticalFragmentModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
