/*
 * Looks up MainActivity's tab layout and two frame containers by id under the given root and
 * writes them into its fields. unbind nulls them once and throws if it is called again; no
 * listeners are attached, so there is nothing else to undo.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dravidex.cliped.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the lookup root, so a missing id or a view of another type makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bnveBottom = Utils.findRequiredViewAsType(source, R.id.bnve_bottom, "field 'bnveBottom'", CommonTabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'frameLayout'", FrameLayout.class);
    target.fragment_home = Utils.findRequiredViewAsType(source, R.id.fragment_home, "field 'fragment_home'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnveBottom = null;
    target.frameLayout = null;
    target.fragment_home = null;
  }
}
