/*
 * Activity-scoped Dagger graph named NewLoginComponent that injects PhoneLoginActivity, drawing on
 * AppComponent and NewLoginModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.NewLoginModule;
import com.dravidex.cliped.mvp.ui.activity.PhoneLoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewLoginModule.class,dependencies = AppComponent.class)
public interface NewLoginComponent {

    void inject(PhoneLoginActivity activity);
}
