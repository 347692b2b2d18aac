/*
 * ButterKnife binding for TemGridListActivity: the constructor looks up the top bar and the grid
 * in the given root view, the decor view by default, and writes them into the activity's fields.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TemGridListActivity_ViewBinding implements Unbinder {
  private TemGridListActivity target;

  @UiThread
  public TemGridListActivity_ViewBinding(TemGridListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemGridListActivity_ViewBinding(TemGridListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.temlist_grid, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemGridListActivity target = this.target;
    // unbind may run once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.gridView = null;
  }
}
