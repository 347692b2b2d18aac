/*
 * Activity-scoped Dagger graph named HomeTempleteComponent that injects HomeTemplateActivity,
 * taking its bindings from AppComponent and HomeTempleteModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.HomeTempleteModule;
import com.dravidex.cliped.mvp.contract.HomeTemplateContract;
import com.dravidex.cliped.mvp.ui.activity.HomeTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeTempleteModule.class, dependencies = AppComponent.class)
public interface HomeTempleteComponent {
    void inject(HomeTemplateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds a HomeTemplateContract.View; build throws IllegalStateException unless this and
         * appComponent were both set.
         */
        @BindsInstance
        Builder view(HomeTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeTempleteComponent build();
    }
}
