/*
 * Binds a PhoneLoginActivity to its layout. The constructor looks up each required view under the
 * root, casts and stores those the activity declares as fields, and gives six views a debouncing
 * click listener that forwards to onViewClicked. Those six views are held here so unbind can
 * remove their listeners after nulling the activity's fields. Construct it on the UI thread after
 * the layout is set; unbind may run only once, and a second call throws.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind uses this to detect a second call.
   */
  private PhoneLoginActivity target;

  private View view2131296486;

  private View view2131296591;

  private View view2131296835;

  private View view2131296932;

  private View view2131297105;

  private View view2131297970;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEdPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_ed_phone_number, "field 'loginEdPhoneNumber'", EditText.class);
    // del is both the inputDel field and a click target: it is fetched once as a View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.del, "field 'inputDel' and method 'onViewClicked'");
    target.inputDel = Utils.castView(view, R.id.del, "field 'inputDel'", ImageView.class);
    view2131296591 = view;
    // Every listener filters fast repeated taps and hands the view to onViewClicked, which picks
    // the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEdCode = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'loginEdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code, "field 'loginCode' and method 'onViewClicked'");
    target.loginCode = Utils.castView(view, R.id.login_code, "field 'loginCode'", TextView.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_lily_license, "field 'loginLilyLicense' and method 'onViewClicked'");
    target.loginLilyLicense = Utils.castView(view, R.id.login_lily_license, "field 'loginLilyLicense'", TextView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // iv_back and tv_privacy only take clicks, so they have no field but are still held for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view2131297970 = view;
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
    PhoneLoginActivity target = this.target;
    // The field is nulled right after this check, so a repeated unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEdPhoneNumber = null;
    target.inputDel = null;
    target.loginEdCode = null;
    target.loginCode = null;
    target.btnLogin = null;
    target.loginLilyLicense = null;
    target.checkBox = null;

    // Removing each listener drops the anonymous class's reference to the activity before the
    // holder field is cleared.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
  }
}
