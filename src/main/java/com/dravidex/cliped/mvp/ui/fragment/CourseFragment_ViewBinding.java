/*
 * Butter Knife binding that fills CourseFragment's tab bar and pager from the inflated view, then
 * clears them on unbind.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.QMUITabSegmentEx;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegmentEx.class);
    target.mVpCourse = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mVpCourse'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mVpCourse = null;
  }
}
