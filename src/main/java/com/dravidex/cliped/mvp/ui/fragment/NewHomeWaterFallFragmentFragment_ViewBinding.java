/*
 * Binds the fragment's two view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Each instance serves one fragment for a single bind and unbind cycle.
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

public class NewHomeWaterFallFragmentFragment_ViewBinding implements Unbinder {
  private NewHomeWaterFallFragmentFragment target;

  @UiThread
  public NewHomeWaterFallFragmentFragment_ViewBinding(NewHomeWaterFallFragmentFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted string names the
    // field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_vertical_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeWaterFallFragmentFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
