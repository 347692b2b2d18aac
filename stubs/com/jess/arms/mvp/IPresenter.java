// Working replacement of MVPArms' IPresenter, written from the app's calls.
package com.jess.arms.mvp;

/**
 * The logic side of an MVP screen.
 */
public interface IPresenter {

    /** Called once the model and view are set (from the constructor). */
    void onStart();

    /** Called by the screen's base class when the screen is destroyed. */
    void onDestroy();
}
