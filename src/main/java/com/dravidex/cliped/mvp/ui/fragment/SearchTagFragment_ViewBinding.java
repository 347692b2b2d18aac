/*
 * Finds the fragment's views by id in the inflated layout, fills its fields with them, and sends
 * clicks on the delete icon to onViewClicked. unbind reverses all of this.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.dravidex.cliped.R;

public class SearchTagFragment_ViewBinding implements Unbinder {
  private SearchTagFragment target;

  private View ivSearchDeleteView;

  @UiThread
  public SearchTagFragment_ViewBinding(final SearchTagFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing or has the wrong type makes this call throw, and the quoted field
    // name appears in the error.
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    // The view is kept so unbind can remove its click listener after the fragment's field is set
    // to null.
    ivSearchDeleteView = view;
    // A debouncing listener, so rapid repeat taps on the delete icon are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dflSearchTag = Utils.findRequiredViewAsType(source, R.id.dfl_search_tag, "field 'dflSearchTag'", DragFlowLayout.class);
    target.dflSearchTagHot = Utils.findRequiredViewAsType(source, R.id.dfl_search_tag_hot, "field 'dflSearchTagHot'", DragFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws at once instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHistory = null;
    target.ivSearchDelete = null;
    target.dflSearchTag = null;
    target.dflSearchTagHot = null;

    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
  }
}
