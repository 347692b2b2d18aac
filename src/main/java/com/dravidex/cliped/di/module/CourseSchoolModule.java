/*
 * Dagger module for the course-school fragment. It binds the contract Model to CourseSchoolModel
 * and supplies a vertical linear layout manager from the View's context, a SchoolSection list, and
 * a CourseSchoolAdapter over it. Providers are fragment-scoped, so one list and one adapter exist
 * per fragment component, and the adapter receives that same list.
 */
package com.dravidex.cliped.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.CourseSchoolContract;
import com.dravidex.cliped.mvp.model.CourseSchoolModel;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;
import com.dravidex.cliped.mvp.ui.adapter.CourseSchoolAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 课程学院Model依赖注入module
 */
@Module
public abstract class CourseSchoolModule {

    @Binds
    abstract CourseSchoolContract.Model bindCourseSchoolModel(CourseSchoolModel model);

    /**
     * Scoped, so repeated injection within one fragment component reuses this layout manager; a
     * LayoutManager cannot be attached to two RecyclerViews at once.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(CourseSchoolContract.View view) {
        // Passing false keeps the normal top-to-bottom order rather than reversing the layout.
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    static List<SchoolSection> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideSchoolAdapter(List<SchoolSection> list) {
        return new CourseSchoolAdapter(R.layout.item_course_school, R.layout.item_school_list_header, list);
    }

    /**
     * One SchedulerProvider per fragment component, not one per injection point.
     */
    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

}
