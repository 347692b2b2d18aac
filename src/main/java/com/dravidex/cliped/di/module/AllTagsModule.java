/*
 * Dagger module for the all-tags screen that maps the contract Model onto AllTagsModel and
 * supplies a SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AllTagsContract;
import com.dravidex.cliped.mvp.model.AllTagsModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * desc : 全部标签Model依赖注入module
 */
@Module
public abstract class AllTagsModule {

    @Binds
    abstract AllTagsContract.Model bindAllTagsModel(AllTagsModel model);

    /**
     * Activity scope keeps one SchedulerProvider per component rather than one per injection.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }
}
