/*
 * Dagger module that binds ToolModel to ToolContract.Model and builds a SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.ToolContract;
import com.dravidex.cliped.mvp.model.ToolModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ToolModule {


    /**
     * ActivityScope lets a component of that scope hold one SchedulerProvider and reuse it for
     * every injection.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract ToolContract.Model bindToolModel(ToolModel model);
}
