/*
 * Finds the fragment's views by id in the inflated layout, fills its fields with them, and
 * connects the search bar and the all-types icon to the same onViewClicked method, which tells
 * them apart by view id. unbind sets every field back to null and removes both click listeners.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class TemplateFragment_ViewBinding implements Unbinder {
  private TemplateFragment target;

  private View lilySearchView;

  private View templeteAllTypeView;

  @UiThread
  public TemplateFragment_ViewBinding(final TemplateFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing or has the wrong type makes this call throw, and the quoted field
    // name appears in the error.
    target.searchParent = Utils.findRequiredViewAsType(source, R.id.templete_rely_search_root, "field 'searchParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.templete_lily_search, "field 'lilySearch' and method 'onViewClicked'");
    target.lilySearch = Utils.castView(view, R.id.templete_lily_search, "field 'lilySearch'", LinearLayout.class);
    // The view is kept so unbind can remove its listener after the fragment's field is set to
    // null.
    lilySearchView = view;
    // A debouncing listener, so a rapid second tap does not start the search activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.templete_all_type, "field 'templeteAllType' and method 'onViewClicked'");
    target.templeteAllType = Utils.castView(view, R.id.templete_all_type, "field 'templeteAllType'", ImageView.class);
    // The same applies here as for the search bar: the view is kept for unbind, and its clicks are
    // debounced.
    templeteAllTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.templete_tabsegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.templete_viewpager, "field 'mPager'", ViewPager.class);
    target.multiView = Utils.findRequiredViewAsType(source, R.id.templete_multi_view, "field 'multiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws at once instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchParent = null;
    target.lilySearch = null;
    target.templeteAllType = null;
    target.mTabSegment = null;
    target.mPager = null;
    target.multiView = null;

    // Both listeners are removed here because the views may outlive this binding. Removing them
    // also stops clicks from reaching a fragment whose fields are now null.
    lilySearchView.setOnClickListener(null);
    lilySearchView = null;
    templeteAllTypeView.setOnClickListener(null);
    templeteAllTypeView = null;
  }
}
