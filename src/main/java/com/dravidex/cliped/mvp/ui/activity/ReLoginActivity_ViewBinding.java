/*
 * Connects ReLoginActivity to its layout: binds checkBox and routes clicks on five views to
 * onViewClicked, keeping each view so that its listener can be removed later. unbind clears the
 * field and every listener, and it works only once.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class ReLoginActivity_ViewBinding implements Unbinder {
  private ReLoginActivity target;

  private View loginIvBackView;

  private View loginWxLoginView;

  private View loginPhoneLoginView;

  private View agreementView;

  private View tvPrivacyView;

  @UiThread
  public ReLoginActivity_ViewBinding(ReLoginActivity target) {
    // Uses the activity's decor view as the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReLoginActivity_ViewBinding(final ReLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, so the layout must contain every id bound
    // below.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_iv_back, "method 'onViewClicked'");
    loginIvBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed and the listener re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx_login, "method 'onViewClicked'");
    loginWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_login, "method 'onViewClicked'");
    loginPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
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
    ReLoginActivity target = this.target;
    // target is set to null on the first call, which is how a repeated unbind is detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    loginIvBackView.setOnClickListener(null);
    loginIvBackView = null;
    loginWxLoginView.setOnClickListener(null);
    loginWxLoginView = null;
    loginPhoneLoginView.setOnClickListener(null);
    loginPhoneLoginView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
