/*
 * Looks up the top bar and tag list by id, assigns them into an AllTagsActivity, and clears both
 * fields again on unbind.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AllTagsActivity_ViewBinding implements Unbinder {
  private AllTagsActivity target;

  @UiThread
  public AllTagsActivity_ViewBinding(AllTagsActivity target) {
    // Given only the activity, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTagsActivity_ViewBinding(AllTagsActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTagsActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rvTags = null;
  }
}
