/*
 * Connects a PayActivity to its layout. The constructor finds each required view under a root,
 * casts it and stores it in the activity's fields. It gives seven clickable views a debouncing
 * listener that forwards every click to target.onViewClicked, which must tell them apart by view
 * id. Those views are also held here so that unbind can detach their listeners. Construct it on
 * the UI thread once the layout is in place, and call unbind at most once, because a second call
 * throws.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravidex.cliped.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind checks this to detect a repeated call.
   */
  private PayActivity target;

  private View view2131296486;

  private View view2131296591;

  private View view2131296711;

  private View view2131296739;

  private View view2131296741;

  private View view2131296932;

  private View view2131297105;

  private View view2131297115;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole hierarchy can be
    // found; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class, and the description string names the field in that error; so every id bound here must
    // exist in the layout.
    target.ablPay = Utils.findRequiredViewAsType(source, R.id.abl_pay, "field 'ablPay'", AppBarLayout.class);
    target.useInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'useInfo'", LinearLayout.class);
    target.useAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pay_avatar, "field 'useAvatar'", SimpleDraweeView.class);
    target.useName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'useName'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tip'", TextView.class);
    target.monthReduce = Utils.findRequiredViewAsType(source, R.id.tv_month_reduce, "field 'monthReduce'", TextView.class);
    target.seasonReduce = Utils.findRequiredViewAsType(source, R.id.tv_season_reduce, "field 'seasonReduce'", TextView.class);
    target.yearReduce = Utils.findRequiredViewAsType(source, R.id.tv_year_reduce, "field 'yearReduce'", TextView.class);
    target.realMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_month, "field 'realMonthPrice'", TextView.class);
    target.realSeasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_season, "field 'realSeasonPrice'", TextView.class);
    target.realYearPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_year, "field 'realYearPrice'", TextView.class);
    target.monthPrice = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'monthPrice'", TextView.class);
    target.seasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_season_price, "field 'seasonPrice'", TextView.class);
    target.yearPrice = Utils.findRequiredViewAsType(source, R.id.tv_year_price, "field 'yearPrice'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the field. The same View is kept in a holder field so unbind can later clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'll_month' and method 'onViewClicked'");
    target.ll_month = Utils.castView(view, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    view2131296739 = view;
    // The debouncing listener filters rapid repeated clicks, so a fast double tap on a plan
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season, "field 'll_season' and method 'onViewClicked'");
    target.ll_season = Utils.castView(view, R.id.ll_season, "field 'll_season'", LinearLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'll_year' and method 'onViewClicked'");
    target.ll_year = Utils.castView(view, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view and the radio group only get fields; no listener is attached to them here.
    target.recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'recommend'", RecyclerView.class);
    target.rgVipList = Utils.findRequiredViewAsType(source, R.id.rg_vip_list, "field 'rgVipList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_user, tv_private and iv_pay_close only need a click handler, so they have no activity
    // field, but each View is still held so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_close, "method 'onViewClicked'");
    view2131296711 = view;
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the activity's views.
    PayActivity target = this.target;
    // Because the field is nulled on the next line, a null target here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so after unbinding any access to these views from the activity
    // sees null.
    target.ablPay = null;
    target.useInfo = null;
    target.useAvatar = null;
    target.useName = null;
    target.tip = null;
    target.monthReduce = null;
    target.seasonReduce = null;
    target.yearReduce = null;
    target.realMonthPrice = null;
    target.realSeasonPrice = null;
    target.realYearPrice = null;
    target.monthPrice = null;
    target.seasonPrice = null;
    target.yearPrice = null;
    target.ll_month = null;
    target.ll_season = null;
    target.ll_year = null;
    target.recommend = null;
    target.rgVipList = null;
    target.btPay = null;

    // Each listener is an anonymous class that holds the final target, so removing it breaks the
    // view-to-activity reference before the holder field is cleared.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
