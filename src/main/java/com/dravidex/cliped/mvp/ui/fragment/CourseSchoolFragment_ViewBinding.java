/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout by id from the inflated view and clears
 * them again on unbind. findRequiredViewAsType throws if either id is missing or has the wrong
 * type. unbind can succeed only once.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseSchoolFragment_ViewBinding implements Unbinder {
    private CourseSchoolFragment target;

    @UiThread
    public CourseSchoolFragment_ViewBinding(CourseSchoolFragment target, View source) {
        this.target = target;

        // The quoted field names appear in the exception message when a lookup fails.
        target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseSchoolFragment target = this.target;
        // target is nulled after the first unbind, so a second call fails here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSchool = null;
        target.refreshLayout = null;
    }
}
