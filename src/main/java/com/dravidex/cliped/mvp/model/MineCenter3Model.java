/*
 * Holds the repository manager through BaseModel and injected Gson and Application references, but
 * defines no data methods of its own. onDestroy releases the two injected references after the
 * base cleanup.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.mvp.contract.MineCenter3Contract;

import javax.inject.Inject;

@FragmentScope
public class MineCenter3Model extends BaseModel implements MineCenter3Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineCenter3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
