// Working replacement of MVPArms' AppComponent, written from the app's calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application-wide objects every screen component depends on. It is a plain interface: no
 * Dagger processor runs, {@link AppComponentImpl} builds the objects.
 */
public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** A cache for values shared across the app; keys made by IntelligentCache.getKeyOfKeep stay. */
    Cache<String, Object> extras();
}
