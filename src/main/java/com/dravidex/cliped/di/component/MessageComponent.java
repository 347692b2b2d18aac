/*
 * Activity-scoped Dagger graph for MessageActivity, taking app-wide bindings from AppComponent and
 * screen bindings from MessageModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.MessageModule;
import com.dravidex.cliped.mvp.contract.MessageContract;
import com.dravidex.cliped.mvp.ui.activity.MessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes available for injection across this graph; build requires both it and
         * appComponent, or it throws IllegalStateException.
         */
        @BindsInstance
        Builder view(MessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
