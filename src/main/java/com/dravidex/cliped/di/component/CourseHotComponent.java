/*
 * Fragment-scoped Dagger graph that injects CourseHotFragment, combining AppComponent with
 * CourseHotModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.CourseHotModule;
import com.dravidex.cliped.mvp.contract.CourseHotContract;
import com.dravidex.cliped.mvp.ui.fragment.CourseHotFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CourseHotModule.class, dependencies = AppComponent.class)
public interface CourseHotComponent {
    void inject(CourseHotFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both this view and appComponent are required; leaving either out makes build throw
         * IllegalStateException, and a null view throws NullPointerException.
         */
        @BindsInstance
        Builder view(CourseHotContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseHotComponent build();
    }
}
