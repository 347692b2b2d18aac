/*
 * Looks up each @BindView view of AllCollectActivity by id, assigns it to the activity's field,
 * and clears the fields again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches the given root. findRequiredViewAsType throws if an id
 * is missing or has the wrong type, naming the field in its message.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AllCollectActivity target;

  @UiThread
  public AllCollectActivity_ViewBinding(AllCollectActivity target) {
    // Searching the decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCollectActivity_ViewBinding(AllCollectActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_collect_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.all_collect_rv, "field 'rvContent'", RecyclerView.class);
    target.llAllCancelArea = Utils.findRequiredViewAsType(source, R.id.all_collect_ll_all_cancel_area, "field 'llAllCancelArea'", LinearLayout.class);
    target.llAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_ll_all_cancel, "field 'llAllCancel'", LinearLayout.class);
    target.ivAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_iv_all_cancel, "field 'ivAllCancel'", ImageView.class);
    target.tvAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_tv_cancel, "field 'tvAllCancel'", TextView.class);
    target.multipleView = Utils.findRequiredViewAsType(source, R.id.all_collect_multi_view, "field 'multipleView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so later unbinds fail fast.
    this.target = null;

    // After this the activity's view fields are null, which the null checks in setMultiViewStatus
    // and finishRefreshAndLoadMore guard against.
    target.topBar = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.llAllCancelArea = null;
    target.llAllCancel = null;
    target.ivAllCancel = null;
    target.tvAllCancel = null;
    target.multipleView = null;
  }
}
