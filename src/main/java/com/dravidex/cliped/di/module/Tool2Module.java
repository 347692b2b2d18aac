/*
 * Dagger module that binds Tool2Model to Tool2Contract.Model and builds a SchedulerProvider for
 * the Tool2 screen.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.Tool2Contract;
import com.dravidex.cliped.mvp.model.Tool2Model;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class Tool2Module {


    /**
     * FragmentScope means a component with that scope keeps and reuses one SchedulerProvider.
     */
    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract Tool2Contract.Model bindTool2Model(Tool2Model model);
}
