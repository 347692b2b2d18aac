/*
 * Fragment-scoped Dagger graph for CourseFragment, built from AppComponent and CourseModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.CourseModule;
import com.dravidex.cliped.mvp.contract.CourseContract;
import com.dravidex.cliped.mvp.ui.fragment.CourseFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseComponent {
    void inject(CourseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so that CourseModule's providers can receive it; it is required
         * before build.
         */
        @BindsInstance
        Builder view(CourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseComponent build();
    }
}
