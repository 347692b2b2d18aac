/*
 * Dagger module built with a NewHomeVerticalFragmentContract.View. It exposes that view, a new
 * SchedulerProvider and NewHomeVerticalFragmentModel as the contract's Model, each fragment
 * scoped. The view is kept in a field and there is no no-argument constructor, so the component
 * must be given an instance of this module.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;
import com.dravidex.cliped.mvp.model.NewHomeVerticalFragmentModel;

import dagger.Provides;

@dagger.Module
public class NewHomeVerticalFragmentModule {

    /**
     * Returned unchanged by provideNewHomeVerticalFragmentView. A null here surfaces as a
     * NullPointerException in that view's factory.
     */
    private NewHomeVerticalFragmentContract.View view;

    public NewHomeVerticalFragmentModule(NewHomeVerticalFragmentContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewHomeVerticalFragmentContract.View provideNewHomeVerticalFragmentView(){
        return view;
    }

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

    @FragmentScope
    @Provides
    NewHomeVerticalFragmentContract.Model provideNewHomeVerticalFragmentModel(NewHomeVerticalFragmentModel model){
        return model;
    }

}
