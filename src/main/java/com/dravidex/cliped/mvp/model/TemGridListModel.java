/*
 * Keeps the repository manager from its constructor plus the injected Gson and Application, and
 * clears both fields when it is destroyed.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.mvp.contract.TemGridListContract;

import javax.inject.Inject;

/**
 * Activity-scoped model with no requests of its own (its contract declares none).
 */
@ActivityScope
public class TemGridListModel extends BaseModel implements TemGridListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TemGridListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Afterwards both fields are null, so nothing may read them
        // once this method has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
