/*
 * Binds PayActivityModel as the pay screen's contract Model. The binding has no scope annotation
 * and no code of its own.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.PayActivityContract;
import com.dravidex.cliped.mvp.model.PayActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class PayActivityModule {

    @Binds
    abstract PayActivityContract.Model bindPayActivityModel(PayActivityModel model);
}
