/*
 * Empty View and Model pair, so users rely only on IView and IModel.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CourseContract {
    interface View extends IView {

    }
    interface Model extends IModel {
    }
}
