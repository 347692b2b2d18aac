/*
 * Both interfaces are empty, so implementers rely only on what IView and IModel declare.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TemGridListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
