/*
 * Dagger builds the graph for TemGridListActivity from TemGridListModule, the app-wide
 * AppComponent and the activity's own view; build() needs both of those inputs set first.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.TemGridListModule;
import com.dravidex.cliped.mvp.contract.TemGridListContract;
import com.dravidex.cliped.mvp.ui.activity.TemGridListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from TemGridListModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = TemGridListModule.class, dependencies = AppComponent.class)
public interface TemGridListComponent {
    void inject(TemGridListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TemGridListContract.View view);

        Builder appComponent(AppComponent appComponent);

        TemGridListComponent build();
    }
}
