/*
 * Dagger module for the all-collect activity. It binds the contract Model to AllCollectModel and
 * builds the list screen's parts: a two-column grid layout manager from the View's activity, and
 * an AllCollectAdapter over a HomeVideoBean list. Because the list is activity-scoped, the list
 * handed to the adapter is the same instance injected elsewhere in that activity's component.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AllCollectContract;
import com.dravidex.cliped.mvp.model.AllCollectModel;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.ui.adapter.AllCollectAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 全部收录Activity依赖注入module
 */
@Module
public abstract class AllCollectModule {

    @Binds
    abstract AllCollectContract.Model bindAllCollectModel(AllCollectModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(AllCollectContract.View view) {
        // The second argument sets two spans per row.
        return new GridLayoutManager(view.getActivity(),2);
    }

    @ActivityScope
    @Provides
    static List<HomeVideoBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideMyPublishAdapter(List<HomeVideoBean> list) {
        return new AllCollectAdapter(R.layout.item_all_collect, list);
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }
}
