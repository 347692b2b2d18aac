/*
 * Dagger module that binds WelcomeModel to WelcomeContract.Model and builds a SchedulerProvider
 * for the welcome screen.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.WelcomeContract;
import com.dravidex.cliped.mvp.model.WelcomeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WelcomeModule {


    /**
     * ActivityScope means a component of that scope builds this SchedulerProvider once and reuses
     * it.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }


    @Binds
    abstract WelcomeContract.Model bindWelcomeModel(WelcomeModel model);
}
