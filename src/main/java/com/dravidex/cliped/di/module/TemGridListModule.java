/*
 * Dagger module that makes TemGridListModel the object injected wherever TemGridListContract.Model
 * is requested.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.TemGridListContract;
import com.dravidex.cliped.mvp.model.TemGridListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TemGridListModule {

    @Binds
    abstract TemGridListContract.Model bindTemGridListModel(TemGridListModel model);
}
