/*
 * Binds MyCollectFragment's rvMyPublish field to the RecyclerView with id rv_my_publish in the
 * given view, failing if it is missing or has another type. unbind nulls that field once, and a
 * second unbind throws.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class MyCollectFragment_ViewBinding implements Unbinder {
  private MyCollectFragment target;

  @UiThread
  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    target.rvMyPublish = Utils.findRequiredViewAsType(source, R.id.rv_my_publish, "field 'rvMyPublish'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyPublish = null;
  }
}
