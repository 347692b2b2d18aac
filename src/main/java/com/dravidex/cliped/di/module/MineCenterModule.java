/*
 * Dagger module for MineCenterContract. It binds the contract's Model to MineCenterModel and
 * supplies an RxPermissions and a SchedulerProvider, each kept once per activity scope.
 */
package com.dravidex.cliped.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MineCenterContract;
import com.dravidex.cliped.mvp.model.MineCenterModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MineCenterModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MineCenterContract.View view){
        // The view's context is cast to FragmentActivity, so the view bound in the graph must
        // return such an activity from getContext. Any other context throws ClassCastException
        // here.
        return new RxPermissions(((FragmentActivity)view.getContext()));
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

    @Binds
    abstract MineCenterContract.Model bindMineCenterModel(MineCenterModel model);


}
