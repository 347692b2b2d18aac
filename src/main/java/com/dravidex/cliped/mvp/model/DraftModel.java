/*
 * Fragment-scoped model holding the repository manager from its constructor and an injected Gson
 * and Application; it declares no data calls of its own.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.mvp.contract.DraftContract;

import javax.inject.Inject;

@FragmentScope
public class DraftModel extends BaseModel implements DraftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DraftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Superclass cleanup first. Afterwards both fields are null, so later use throws
        // NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
