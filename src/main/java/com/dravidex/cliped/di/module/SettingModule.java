/*
 * Binds SettingModel as the settings contract Model and provides an activity-scoped
 * SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SettingContract;
import com.dravidex.cliped.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }
}
