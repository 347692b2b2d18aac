/*
 * Dagger module for a two-column list of HomeVideoBean items. It supplies one list per fragment
 * scope and wraps that list in a MyPublishAdapter that uses item_my_publish rows. Items are laid
 * out in a GridLayoutManager, and MyCollectContract.Model is bound to MyPublishModel. Because the
 * list is scoped, the adapter and any other injection point of the list within one scope receive
 * the same list object.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MyCollectContract;
import com.dravidex.cliped.mvp.model.MyPublishModel;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.ui.adapter.MyPublishAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MyPublishModule {

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

    @FragmentScope
    @Provides
    static List<HomeVideoBean> provideList(){
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideMyPublishAdapter(List<HomeVideoBean> mList){
        return new MyPublishAdapter(R.layout.item_my_publish,mList);
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyCollectContract.View view){
        // The second argument is the span count, so each row holds two items.
        return new GridLayoutManager(view.getContext(), 2);
    }

    @Binds
    abstract MyCollectContract.Model bindMyPublishModel(MyPublishModel model);

}
