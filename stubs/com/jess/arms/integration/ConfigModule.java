// Working replacement of MVPArms' ConfigModule, written from the app's calls.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration, named in the manifest as a meta-data entry whose value is
 * "ConfigModule". It is created by reflection, so it needs a public no-arg constructor.
 */
public interface ConfigModule {

    /** Sets base URL, HTTP hook, error listener and Gson options. Runs in Application.onCreate. */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    /** Adds hooks run at the application's attachBaseContext, onCreate and onTerminate. */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
