/*
 * Binds DraftContract.Model to DraftModel, so any request for the contract interface is met by
 * whatever injection supplies DraftModel.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.DraftContract;
import com.dravidex.cliped.mvp.model.DraftModel;

import dagger.Binds;

@dagger.Module
public abstract class DraftModule {

    @Binds
    abstract DraftContract.Model bindDraftModel(DraftModel model);

}
