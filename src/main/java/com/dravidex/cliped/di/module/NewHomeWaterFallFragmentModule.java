/*
 * Dagger module built with a NewHomeWaterFallFragmentContract.View. It exposes that view, a new
 * SchedulerProvider and NewHomeWaterFallFragmentModel as the contract's Model, each fragment
 * scoped. The view sits in a field and there is no no-argument constructor, so the component needs
 * an instance of this module.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;
import com.dravidex.cliped.mvp.model.NewHomeWaterFallFragmentModel;

import dagger.Provides;

@dagger.Module
public class NewHomeWaterFallFragmentModule {

    /**
     * Set only in the constructor and returned as is by provideNewHomeWaterFallFragmentView, so
     * every request for the view within one scope receives this object.
     */
    private NewHomeWaterFallFragmentContract.View view;

    public NewHomeWaterFallFragmentModule(NewHomeWaterFallFragmentContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewHomeWaterFallFragmentContract.View provideNewHomeWaterFallFragmentView(){
        return view;
    }

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

    @FragmentScope
    @Provides
    NewHomeWaterFallFragmentContract.Model provideNewHomeWaterFallFragmentModel(NewHomeWaterFallFragmentModel model){
        return model;
    }

}
