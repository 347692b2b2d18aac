/*
 * Wires the re-login screen: its contract view and the AppComponent go into the builder, and the
 * built component injects ReLoginActivity.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.ReLoginModule;
import com.dravidex.cliped.mvp.contract.ReLoginContract;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from ReLoginModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = ReLoginModule.class, dependencies = AppComponent.class)
public interface ReLoginComponent {
    void inject(ReLoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated builder rejects a null view here, as the parameter carries no
         * nullable annotation.
         */
        @BindsInstance
        Builder view(ReLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReLoginComponent build();
    }
}
