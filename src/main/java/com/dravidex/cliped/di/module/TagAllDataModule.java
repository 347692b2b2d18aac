/*
 * Binds TagAllDataModel as the tag data contract Model and provides an activity-scoped
 * SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.TagAllDataContract;
import com.dravidex.cliped.mvp.model.TagAllDataModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class TagAllDataModule {

    @Binds
    abstract TagAllDataContract.Model bindTagAllDataModel(TagAllDataModel model);


    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

}
