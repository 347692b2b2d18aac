/*
 * Activity-scoped Dagger graph that injects AddWeChatServiceActivity from AppComponent and
 * AddWeChatServiceModule; with no builder declared, Dagger generates one that takes appComponent.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.AddWeChatServiceModule;
import com.dravidex.cliped.mvp.ui.activity.AddWeChatServiceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddWeChatServiceModule.class, dependencies = AppComponent.class)
public interface AddWeChatServiceComponent {
    void inject(AddWeChatServiceActivity activity);
}
