/*
 * Wires AllTagsActivity through Dagger: AppComponent supplies app-wide objects and AllTagsModule
 * the screen's own, and activity-scoped bindings last as long as one component instance.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.AllTagsModule;
import com.dravidex.cliped.mvp.contract.AllTagsContract;
import com.dravidex.cliped.mvp.ui.activity.AllTagsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllTagsModule.class, dependencies = AppComponent.class)
public interface AllTagsComponent {
    void inject(AllTagsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null throws NullPointerException, because the bound view is not marked nullable.
         */
        @BindsInstance
        Builder view(AllTagsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllTagsComponent build();
    }
}
