/*
 * Dagger graph for CourseSchoolFragment, scoped to the fragment; app-wide objects come from
 * AppComponent and screen objects from CourseSchoolModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.CourseSchoolModule;
import com.dravidex.cliped.mvp.contract.CourseSchoolContract;
import com.dravidex.cliped.mvp.ui.fragment.CourseSchoolFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CourseSchoolModule.class, dependencies = AppComponent.class)
public interface CourseSchoolComponent {
    void inject(CourseSchoolFragment fragment);

    /**
     * Set the view and appComponent, then call build, and pass the fragment to inject; building
     * without either setter throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CourseSchoolContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseSchoolComponent build();
    }
}
