/*
 * Fragment-scoped model that keeps the repository manager from its constructor plus an injected
 * Gson and Application; it declares no data calls of its own.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.mvp.contract.CourseContract;

import javax.inject.Inject;

@FragmentScope
public class CourseModel extends BaseModel implements CourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first. Afterwards both fields are null, so any use after destruction
        // throws NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
