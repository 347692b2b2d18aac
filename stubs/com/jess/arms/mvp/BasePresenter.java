// Working replacement of MVPArms' BasePresenter, written from the app's calls.
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

/**
 * Base of the app's presenters: holds the model and the view, calls onStart from the
 * constructor, and destroys the model in onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected final String TAG = this.getClass().getSimpleName();

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "model can not be null");
        Preconditions.checkNotNull(rootView, "rootView can not be null");
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
