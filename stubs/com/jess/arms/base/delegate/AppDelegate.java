// Working replacement of MVPArms' AppDelegate, written from the app's calls.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the Application's framework work. At construction it reads the ConfigModules named in the
 * manifest (meta-data whose value is "ConfigModule") and collects their AppLifecycles; in
 * onCreate it builds the GlobalConfigModule and the AppComponent, registers the AppManager for
 * activity callbacks, then runs the AppLifecycles.
 */
public class AppDelegate implements App, AppLifecycles {

    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;
    private AppManager mAppManager;

    public AppDelegate(@NonNull Context context) {
        this.mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            // MVPArms also collects each module's activity lifecycle callbacks here, but this stub
            // collects only the AppLifecycles.
            module.injectAppLifecycle(context, mAppLifecycles);
        }
    }

    /** Creates the ConfigModules named in the application's manifest meta-data. */
    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return modules;
            }
            for (String key : metaData.keySet()) {
                if (MODULE_VALUE.equals(metaData.get(key))) {
                    modules.add(createModule(key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to read the manifest meta-data", e);
        }
        return modules;
    }

    private static ConfigModule createModule(String className) {
        try {
            Object module = Class.forName(className).getDeclaredConstructor().newInstance();
            if (!(module instanceof ConfigModule)) {
                throw new IllegalStateException(className + " does not implement ConfigModule");
            }
            return (ConfigModule) module;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create ConfigModule " + className, e);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        // MVPArms registers its own activity callbacks, each module's activity lifecycles and
        // component callbacks, and stores the ConfigModules in the extras cache. This stub does
        // none of these and registers only the AppManager, which it then passes to the component.
        mAppManager = new AppManager(application);
        application.registerActivityLifecycleCallbacks(mAppManager);
        mAppComponent = new AppComponentImpl(application, mAppManager, builder.build());
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mAppManager != null) {
            application.unregisterActivityLifecycleCallbacks(mAppManager);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        mAppManager = null;
        mAppComponent = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent,
                "AppComponent is only available after Application.onCreate has run");
    }
}
