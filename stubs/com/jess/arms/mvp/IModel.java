// Working replacement of MVPArms' IModel, written from the app's calls.
package com.jess.arms.mvp;

/**
 * The data side of an MVP screen.
 */
public interface IModel {

    /** Releases what the model holds; called when its presenter is destroyed. */
    void onDestroy();
}
