/*
 * Activity-scoped Dagger graph that injects DownlineNotifyWindowActivity from AppComponent and
 * DownlineNotifyWindowModule, using the builder Dagger generates because none is declared.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.DownlineNotifyWindowModule;
import com.dravidex.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DownlineNotifyWindowModule.class, dependencies = AppComponent.class)
public interface DownlineNotifyWindowComponent {
    void inject(DownlineNotifyWindowActivity activity);
}
