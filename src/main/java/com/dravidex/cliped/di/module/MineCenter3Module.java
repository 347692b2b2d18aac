/*
 * Dagger module that makes the graph satisfy any request for MineCenter3Contract.Model with a
 * MineCenter3Model instance.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.MineCenter3Contract;
import com.dravidex.cliped.mvp.model.MineCenter3Model;

import dagger.Binds;

@dagger.Module
public abstract class MineCenter3Module {

    @Binds
    abstract MineCenter3Contract.Model bindMineCenter3Model(MineCenter3Model model);


}
