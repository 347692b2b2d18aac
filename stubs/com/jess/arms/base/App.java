// Working replacement of MVPArms' App, written from the app's calls.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application: gives access to the AppComponent.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
