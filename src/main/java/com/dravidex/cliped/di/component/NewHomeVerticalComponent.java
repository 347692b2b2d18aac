/*
 * Fragment-scoped Dagger graph for NewHomeVerticalFragment, built from AppComponent and
 * NewHomeVerticalFragmentModule through Dagger's generated builder.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.NewHomeVerticalFragmentModule;
import com.dravidex.cliped.mvp.ui.fragment.NewHomeVerticalFragment;

import dagger.Component;

@FragmentScope
@Component(modules = NewHomeVerticalFragmentModule.class, dependencies = AppComponent.class)
public interface NewHomeVerticalComponent {
    void inject(NewHomeVerticalFragment fragment);

}
