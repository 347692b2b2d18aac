/*
 * Looks up the vertical home feed's list, refresh layout, bar, switch-layout icon and status view
 * in the root view and stores them in the fragment. The search icon is wired for clicks only and
 * is not kept as a fragment field. Both click listeners forward the clicked view to the fragment's
 * single onViewClicked. unbind nulls the fields, removes both listeners and forgets the target.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the vertical home feed's views and sends clicks on the search and switch-layout icons to
 * onViewClicked.
 */
public class NewHomeVerticalFragment_ViewBinding implements Unbinder {
  private NewHomeVerticalFragment target;

  /**
   * Kept only so that unbind can detach this view's listener. The fragment's own homeIvChangeShow
   * field is nulled separately.
   */
  private View homeIvChangeShowClickView;

  private View homeIvSearchClickView;

  @UiThread
  public NewHomeVerticalFragment_ViewBinding(final NewHomeVerticalFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.lilyLayout = Utils.findRequiredViewAsType(source, R.id.home_lily_bar, "field 'lilyLayout'", RelativeLayout.class);
    // findRequiredView throws if the id is missing, and castView then checks the type, so a layout
    // change to either icon fails when the views are bound rather than on a later click.
    view = Utils.findRequiredView(source, R.id.home_iv_change_show, "field 'homeIvChangeShow' and method 'onViewClicked'");
    target.homeIvChangeShow = Utils.castView(view, R.id.home_iv_change_show, "field 'homeIvChangeShow'", ImageView.class);
    homeIvChangeShowClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.home_multi_view, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.home_iv_search, "method 'onViewClicked'");
    homeIvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeVerticalFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.smartRefreshLayout = null;
    target.lilyLayout = null;
    target.homeIvChangeShow = null;
    target.multipleStatusView = null;

    // Removing the listeners drops their references to the fragment, so these views no longer keep
    // it reachable.
    homeIvChangeShowClickView.setOnClickListener(null);
    homeIvChangeShowClickView = null;
    homeIvSearchClickView.setOnClickListener(null);
    homeIvSearchClickView = null;
  }
}
