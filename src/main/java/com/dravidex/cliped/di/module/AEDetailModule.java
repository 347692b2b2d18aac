/*
 * Dagger module for the AE detail screen that maps the contract Model onto AEDetailModel and
 * supplies a SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AEDetailContract;
import com.dravidex.cliped.mvp.model.AEDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * desc : AE详情Model依赖注入module
 */
@Module
public abstract class AEDetailModule {

    @Binds
    abstract AEDetailContract.Model bindAEDetailModel(AEDetailModel model);

    /**
     * Activity scope keeps one SchedulerProvider per component instead of a new one per injection.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }
}
