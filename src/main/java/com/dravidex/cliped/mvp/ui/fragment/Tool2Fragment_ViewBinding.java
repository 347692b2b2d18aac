/*
 * Binds Tool2Fragment's rvGrid list by id from the given root view, failing if it is absent or not
 * a RecyclerView, and unbind sets it back to null; a second unbind throws.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class Tool2Fragment_ViewBinding implements Unbinder {
  private Tool2Fragment target;

  @UiThread
  public Tool2Fragment_ViewBinding(Tool2Fragment target, View source) {
    this.target = target;

    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rvGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tool2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGrid = null;
  }
}
