/*
 * Dagger module that binds WebViewModel to WebViewContract.Model and builds a SchedulerProvider
 * for the web view screen.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.WebViewContract;
import com.dravidex.cliped.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WebViewModule {


    /**
     * Under ActivityScope, a component with that scope keeps one SchedulerProvider and reuses it.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }


    @Binds
    abstract WebViewContract.Model bindWebViewModel(WebViewModel model);
}
