/*
 * Dagger graph that injects UserActivity from UserModule, AppComponent and the activity's
 * UserContract.View; the view and AppComponent must be set on the builder before build().
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.UserModule;
import com.dravidex.cliped.mvp.contract.UserContract;
import com.dravidex.cliped.mvp.ui.activity.UserActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from UserModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
