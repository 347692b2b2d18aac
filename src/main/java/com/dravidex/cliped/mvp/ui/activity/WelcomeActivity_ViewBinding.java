/*
 * Connects WelcomeActivity to its layout. It looks up each required view by id and stores it in
 * the activity's fields, and it attaches click listeners that forward the five clickable views to
 * onViewClicked. unbind reverses all of this once: it clears the activity's fields and detaches
 * every listener it attached.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings that are already
   * cleared.
   */
  private WelcomeActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener, including views that
   * have no matching field in the activity.
   */
  private View dcWelcomeClickView;
  private View dcWxloginClickView;
  private View dcPhoneloginClickView;
  private View agreementClickView;
  private View tvPrivacyClickView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found by id.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The message names the field and method that need the
    // view, which makes a layout mismatch visible at bind time.
    view = Utils.findRequiredView(source, R.id.dc_welcome, "field 'dcWelcome' and method 'onViewClicked'");
    target.dcWelcome = Utils.castView(view, R.id.dc_welcome, "field 'dcWelcome'", TextView.class);
    dcWelcomeClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onViewClicked twice, for example sending two WeChat
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_wxlogin, "field 'dcWxlogin' and method 'onViewClicked'");
    target.dcWxlogin = Utils.castView(view, R.id.dc_wxlogin, "field 'dcWxlogin'", LinearLayout.class);
    dcWxloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_phonelogin, "field 'dcPhonelogin' and method 'onViewClicked'");
    target.dcPhonelogin = Utils.castView(view, R.id.dc_phonelogin, "field 'dcPhonelogin'", LinearLayout.class);
    dcPhoneloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video container and the checkbox are bound to fields only; neither gets a click listener
    // here.
    target.welcomeVideo = Utils.findRequiredViewAsType(source, R.id.welcome_video, "field 'welcomeVideo'", FrameLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // The agreement and privacy views only get listeners and are never stored in the activity, so
    // unbind clears just their listeners.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyClickView = view;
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
    WelcomeActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcWelcome = null;
    target.dcWxlogin = null;
    target.dcPhonelogin = null;
    target.welcomeVideo = null;
    target.checkBox = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    dcWelcomeClickView.setOnClickListener(null);
    dcWelcomeClickView = null;
    dcWxloginClickView.setOnClickListener(null);
    dcWxloginClickView = null;
    dcPhoneloginClickView.setOnClickListener(null);
    dcPhoneloginClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
    tvPrivacyClickView.setOnClickListener(null);
    tvPrivacyClickView = null;
  }
}
