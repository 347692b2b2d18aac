// Working replacement of NewbieGuide's Controller, written from the app's calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a guide as a translucent overlay over the whole activity window, one page at a time. A
 * tap anywhere or on one of the page's click views goes to the next page; after the last page
 * the overlay is removed. Showing counts the label once in SharedPreferences "NewbieGuide".
 */
public class Controller {

    private static final int BACKGROUND = 0xb2000000;

    private final Activity activity;
    private final String label;
    private final OnGuideChangedListener listener;
    private final List<GuidePage> pages;
    private final SharedPreferences sp;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.listener = builder.onGuideChangedListener;
        this.pages = new ArrayList<>(builder.guidePages);
        this.sp = activity.getSharedPreferences(NewbieGuide.SP_NAME, Activity.MODE_PRIVATE);
    }

    /** Shows the first page unless the label was shown before (or it is showing). */
    public void show() {
        int shown = sp.getInt(label, 0);
        if (shown > 0 || overlay != null || pages.isEmpty()) {
            return;
        }
        overlay = new FrameLayout(activity);
        overlay.setClickable(true);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sp.edit().putInt(label, shown + 1).apply();
        showPage(0);
        if (listener != null) {
            listener.onShowed(this);
        }
    }

    /** Shows the page at the given index. */
    private void showPage(int position) {
        if (overlay == null || position < 0 || position >= pages.size()) {
            return;
        }
        current = position;
        GuidePage page = pages.get(position);
        overlay.removeAllViews();
        overlay.setBackgroundColor(BACKGROUND);
        View view = LayoutInflater.from(activity).inflate(page.getLayoutResId(), overlay, false);
        overlay.addView(view);
        for (int id : page.getClickToDismissIds()) {
            View target = view.findViewById(id);
            if (target != null) {
                target.setOnClickListener(v -> showNextPage());
            }
        }
        overlay.setOnClickListener(v -> showNextPage());
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
    }

    /** The next page, or remove() after the last one. */
    private void showNextPage() {
        if (current < pages.size() - 1) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    /** Removes the overlay and tells the listener. */
    private void remove() {
        if (overlay == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
        overlay = null;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }
}
