/*
 * Empty View and Model, so screens using this contract get only what IView and IModel declare.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MineCenter3Contract {
    interface View extends IView {
    }
    interface Model extends IModel {
    }
}
