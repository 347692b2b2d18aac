/*
 * Dagger module built around the fragment's view. It exposes that view, a new SchedulerProvider,
 * an empty MyReleaseBean list and MyReleaseModel as the contract's Model, all fragment scoped. The
 * view lives in a field, so an instance of this module must be handed to the component.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MyReleaseContract;
import com.dravidex.cliped.mvp.model.MyReleaseModel;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MyReleaseModule {

    /**
     * Set only by the constructor and returned unchanged by provideMyReleaseView. A null passed in
     * therefore fails later at the view factory's null check.
     */
    private MyReleaseContract.View view;

    public MyReleaseModule(MyReleaseContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyReleaseContract.View provideMyReleaseView(){
        return view;
    }

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

    @FragmentScope
    @Provides
    static List<MyReleaseListMode.MyReleaseBean> provideList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    MyReleaseContract.Model provideMyReleaseModel(MyReleaseModel model){
        return model;
    }

}
