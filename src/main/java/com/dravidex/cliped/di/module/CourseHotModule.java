/*
 * Dagger module for the hot-course fragment. It binds the contract Model to CourseHotModel and
 * supplies a two-column grid layout manager built from the View's context, a CourseVideoBean list,
 * and a CourseHotAdapter over that list. All providers are fragment-scoped, so the list passed to
 * the adapter is the same instance injected elsewhere in that fragment's component.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.CourseHotContract;
import com.dravidex.cliped.mvp.model.CourseHotModel;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;
import com.dravidex.cliped.mvp.ui.adapter.CourseHotAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 热门课程Model依赖注入module
 */
@Module
public abstract class CourseHotModule {

    @Binds
    abstract CourseHotContract.Model bindCourseHotModel(CourseHotModel model);

    /**
     * Scoped, so repeated injection within one fragment component reuses this layout manager; a
     * LayoutManager cannot be attached to two RecyclerViews at once.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CourseHotContract.View view) {
        return new GridLayoutManager(view.getContext(),2);
    }

    @FragmentScope
    @Provides
    static List<CourseVideoBean> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideHotAdapter(List<CourseVideoBean> list) {
        return new CourseHotAdapter(R.layout.item_course_hot, list);
    }

    /**
     * One SchedulerProvider per fragment component rather than per injection point.
     */
    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }
}
