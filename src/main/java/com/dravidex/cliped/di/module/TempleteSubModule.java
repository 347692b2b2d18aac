/*
 * Dagger module that binds TempleteSubModel to TemplateSubContract.Model and builds a
 * SchedulerProvider for the sub screen.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.TemplateSubContract;
import com.dravidex.cliped.mvp.model.TempleteSubModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TempleteSubModule {


    /**
     * FragmentScope lets a component of that scope reuse one SchedulerProvider instead of
     * constructing one per injection site.
     */
    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract TemplateSubContract.Model bindTempleteSubModel(TempleteSubModel model);
}
