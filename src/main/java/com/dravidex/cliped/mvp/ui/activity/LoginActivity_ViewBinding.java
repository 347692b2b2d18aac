/*
 * Connects LoginActivity's view fields to the views of its layout and sends clicks on six of them
 * to the activity's single onViewClicked(View) handler. The constructor looks each view up by id
 * under a root view and writes it into the activity field. For each clickable view it also keeps
 * its own reference, so unbind can later detach that view's listener. unbind is meant to run once;
 * it sets every activity field and kept view to null.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the binding has already been released.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity field holds the same view cast to
   * ImageView.
   */
  private View ivExitView;

  private View btnLoginView;

  private View btnGetCodeView;

  private View mWatchLicenseView;

  private View mLoginPhoneView;

  private View mLoginWechatView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be on the window;
   * a missing id makes the required lookups below throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.lilyFull = Utils.findRequiredViewAsType(source, R.id.login_lily_full, "field 'lilyFull'", LinearLayout.class);
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.login_iv_back, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.login_iv_back, "field 'ivExit'", ImageView.class);
    ivExitView = view;
    // Each clickable view gets its own debounced listener, but all six call the same
    // onViewClicked, so the passed view is the handler's only way to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.login_btn, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_vcode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.login_btn_vcode, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_lily_license, "field 'mWatchLicense' and method 'onViewClicked'");
    target.mWatchLicense = Utils.castView(view, R.id.login_lily_license, "field 'mWatchLicense'", LinearLayout.class);
    mWatchLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener and no extra reference, because unbind only has to null
    // their activity fields.
    target.lilyPhoneLoginTop = Utils.findRequiredViewAsType(source, R.id.login_lily_phone_top, "field 'lilyPhoneLoginTop'", LinearLayout.class);
    target.ivWechatLoginTop = Utils.findRequiredViewAsType(source, R.id.login_iv_wechat_top, "field 'ivWechatLoginTop'", ImageView.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.login_et_phonenumber, "field 'edPhoneNum'", EditText.class);
    target.edVCode = Utils.findRequiredViewAsType(source, R.id.login_et_vcode, "field 'edVCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_option_phone, "field 'mLoginPhone' and method 'onViewClicked'");
    target.mLoginPhone = Utils.castView(view, R.id.login_option_phone, "field 'mLoginPhone'", LinearLayout.class);
    mLoginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_option_wechat, "field 'mLoginWechat' and method 'onViewClicked'");
    target.mLoginWechat = Utils.castView(view, R.id.login_option_wechat, "field 'mLoginWechat'", LinearLayout.class);
    mLoginWechatView = view;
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
    LoginActivity target = this.target;
    // Reads the field before the next line clears it, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lilyFull = null;
    target.ivExit = null;
    target.btnLogin = null;
    target.btnGetCode = null;
    target.mWatchLicense = null;
    target.lilyPhoneLoginTop = null;
    target.ivWechatLoginTop = null;
    target.edPhoneNum = null;
    target.edVCode = null;
    target.mLoginPhone = null;
    target.mLoginWechat = null;

    // Each listener is an anonymous class that holds the activity, so clearing it stops the view
    // from keeping the released activity reachable.
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    mWatchLicenseView.setOnClickListener(null);
    mWatchLicenseView = null;
    mLoginPhoneView.setOnClickListener(null);
    mLoginPhoneView = null;
    mLoginWechatView.setOnClickListener(null);
    mLoginWechatView = null;
  }
}
