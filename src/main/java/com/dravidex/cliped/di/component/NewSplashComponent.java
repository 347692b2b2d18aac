package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.NewSplashModule;
import com.dravidex.cliped.mvp.ui.activity.NewSplashActivity;

import dagger.Component;

/**
 * Uses NewSplashModule, which takes the view in its constructor, to inject the launcher
 * NewSplashActivity; the generated builder requires the AppComponent and the module.
 */
@ActivityScope
@Component(modules = NewSplashModule.class, dependencies = AppComponent.class)
public interface NewSplashComponent {

    void inject(NewSplashActivity activity);
}
