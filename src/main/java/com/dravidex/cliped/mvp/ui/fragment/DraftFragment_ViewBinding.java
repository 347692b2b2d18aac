/*
 * Looks up DraftFragment's RecyclerView and QMUITopBar in the given root view and stores them in
 * the fragment's fields. unbind later sets both fields back to null and detaches this binding from
 * its fragment.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds DraftFragment's draft list and top bar and clears them on unbind.
 */
public class DraftFragment_ViewBinding implements Unbinder {
  private DraftFragment target;

  @UiThread
  public DraftFragment_ViewBinding(DraftFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if source lacks the id or the view has another type, so
    // the layout must hold both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.topBar = null;
  }
}
