/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor finds each required
 * view by id, stores it in a field of the fragment, and sends clicks on the search row to the
 * fragment's onViewClicked. unbind reverses this: it sets those fields to null and removes the
 * click listener. It may run only once per binding.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener set below, because the fragment has no field of
   * its own for this view.
   */
  private View homeLlSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if source lacks the id or the view is
    // of another type, so the fragment is never left with some fields bound and others missing.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.home_iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.homeSearchLayout = Utils.findRequiredViewAsType(source, R.id.home_search_layout, "field 'homeSearchLayout'", FrameLayout.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.home_multi, "field 'mMultiView'", MultipleStatusView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.home_rv_content, "field 'rvContent'", RecyclerView.class);
    target.rvTool = Utils.findRequiredViewAsType(source, R.id.home_rv_tool, "field 'rvTool'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", XBanner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    View view = Utils.findRequiredView(source, R.id.home_ll_search, "method 'onViewClicked'");
    homeLlSearchView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of writing to a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBg = null;
    target.homeSearchLayout = null;
    target.mMultiView = null;
    target.mRefresh = null;
    target.rvContent = null;
    target.rvTool = null;
    target.banner = null;
    target.header = null;

    // Clearing the listener drops the anonymous class's reference to target, so the search view no
    // longer holds the fragment.
    homeLlSearchView.setOnClickListener(null);
    homeLlSearchView = null;
  }
}
