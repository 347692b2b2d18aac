/*
 * Connects a MineCenter2Fragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up every required view by id, casts it to the field's declared type and
 * assigns it to the fragment. Eight of the views also get a debouncing click listener that
 * forwards to the fragment's single onViewClicked handler. Those eight views are kept in fields of
 * this object because unbind must reach them again to remove the listeners. unbind runs once after
 * the constructor, and a second call throws.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravidex.cliped.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class MineCenter2Fragment_ViewBinding implements Unbinder {
  private MineCenter2Fragment target;

  /**
   * Each of these fields holds one clicked view from the constructor so that unbind can clear its
   * listener. The collect and draft layouts, which get no fragment field, are reachable only
   * through these fields.
   */
  private View view2131231051;

  private View view2131230795;

  private View view2131230778;

  private View view2131230853;

  private View view2131230868;

  private View view2131231028;

  private View view2131231016;

  private View view2131231026;

  @UiThread
  public MineCenter2Fragment_ViewBinding(final MineCenter2Fragment target, View source) {
    // Kept so that unbind can null the fragment's fields, and so that a second unbind is detected
    // by this field already being null.
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View, then cast into the
    // fragment field, stored for unbind and given its listener.
    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has another type. A layout change therefore surfaces here rather than as
    // a later null.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.mine_iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    view2131231051 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap runs onViewClicked once. The clicked view itself is passed on, and
    // onViewClicked has to tell all eight targets apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_vip, "field 'btnBuyVip' and method 'onViewClicked'");
    target.btnBuyVip = Utils.castView(view, R.id.btn_buy_vip, "field 'btnBuyVip'", ImageView.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineRlTop = Utils.findRequiredViewAsType(source, R.id.mine_rl_top, "field 'mineRlTop'", QMUIRelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingTopbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'collapsingTopbarLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.btn_message, "field 'ivMsg'", ImageView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.btn_setting, "field 'ivSetting'", ImageView.class);
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_release, "field 'llRelease' and method 'onViewClicked'");
    target.llRelease = Utils.castView(view, R.id.mine_ll_release, "field 'llRelease'", LinearLayout.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast or type check is made.
    target.dividerLeft = Utils.findRequiredView(source, R.id.mine_divider_left, "field 'dividerLeft'");
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.mine_tv_release, "field 'tvRelease'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.mine_tv_collect, "field 'tvCollect'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.mine_tv_draft, "field 'tvDraft'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.mine_rv_content, "field 'rvContent'", RecyclerView.class);
    // No fragment field is set for this layout; it is looked up only to route its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.mine_ll_collect, "method 'onViewClicked'");
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_draft, "method 'onViewClicked'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCenter2Fragment target = this.target;
    // Clearing this.target before the work below makes any second call fail with this exception
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the views of a discarded
    // layout are no longer reached through the fragment.
    target.ivTopBg = null;
    target.tvName = null;
    target.ivVip = null;
    target.btnBuyVip = null;
    target.ivAvatar = null;
    target.mineRlTop = null;
    target.toolbar = null;
    target.collapsingTopbarLayout = null;
    target.appbarLayout = null;
    target.ivMsg = null;
    target.ivSetting = null;
    target.tvTitle = null;
    target.llRelease = null;
    target.dividerLeft = null;
    target.tvRelease = null;
    target.tvCollect = null;
    target.tvDraft = null;
    target.rvContent = null;

    // Each listener captures the fragment, so removing it stops a view that outlives this binding
    // from calling into the fragment; the stored view is then dropped as well.
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
  }
}
