/*
 * Dagger graph for AEDetailActivity, scoped to one activity, taking app-wide bindings from
 * AppComponent and screen bindings from AEDetailModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.AEDetailModule;
import com.dravidex.cliped.mvp.contract.AEDetailContract;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AEDetailModule.class, dependencies = AppComponent.class)
public interface AEDetailComponent {
    void inject(AEDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph; build throws IllegalStateException unless this and
         * appComponent were both called.
         */
        @BindsInstance
        Builder view(AEDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        AEDetailComponent build();
    }
}
