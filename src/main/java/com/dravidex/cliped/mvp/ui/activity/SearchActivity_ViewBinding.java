/*
 * Binds SearchActivity's delete icon, search input and exit text fields to their views and clears
 * them on unbind. Each lookup throws if the id is missing or the view has the wrong type, so the
 * layout must provide all three; unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view covers the whole window, so views anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.ivDeleteTxt = Utils.findRequiredViewAsType(source, R.id.search_iv_delete, "field 'ivDeleteTxt'", ImageView.class);
    target.autoInput = Utils.findRequiredViewAsType(source, R.id.search_auto_input, "field 'autoInput'", AutoCompleteTextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.search_tv_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeleteTxt = null;
    target.autoInput = null;
    target.tvExit = null;
  }
}
