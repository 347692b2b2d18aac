/*
 * Fragment-scoped bindings for the second mine center screen: MineCenter2Model serves as the
 * contract's Model, with a new SchedulerProvider and an RxPermissions tied to the view's host
 * activity.
 */
package com.dravidex.cliped.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.dravidex.cliped.mvp.model.MineCenter2Model;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MineCenter2Module {

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(MineCenter2Contract.View view) {
        // The host activity is cast to FragmentActivity, so the view must be attached to a
        // FragmentActivity when this provider first runs; otherwise the cast throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract MineCenter2Contract.Model bindMineCenter2Model(MineCenter2Model model);

}
