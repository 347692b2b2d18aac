/*
 * Fragment-scoped Dagger graph that injects MyReleaseFragment from AppComponent and
 * MyReleaseModule, using a builder that Dagger generates.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.MyReleaseModule;
import com.dravidex.cliped.mvp.ui.fragment.MyReleaseFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MyReleaseModule.class, dependencies = AppComponent.class)
public interface MyReleaseComponent {
    void inject(MyReleaseFragment fragment);
}
