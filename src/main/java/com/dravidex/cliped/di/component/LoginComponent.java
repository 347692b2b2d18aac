/*
 * Activity-scoped Dagger graph for LoginActivity, combining AppComponent with LoginModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.LoginModule;
import com.dravidex.cliped.mvp.contract.LoginContract;
import com.dravidex.cliped.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound into the graph for LoginModule's providers; it must be set, along with
         * appComponent, before build.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
