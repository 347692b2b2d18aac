// Working replacement of QMUI 1.x's QMUITopBar (qmui 2.x changed its API): a title bar with left/right buttons and a centred title.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Builds a title bar in code: a left and a right button row pinned to the edges, a single-line
 * black title centred in the bar, and a one-pixel grey divider along the bottom.
 */
public class QMUITopBar extends RelativeLayout {
    private final LinearLayout left;
    private final LinearLayout right;
    private final TextView title;
    private final View divider;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only RelativeLayout; colours and text size are fixed here, whereas QMUI's
     * bar reads them from its theme attributes.
     */
    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        left = new LinearLayout(context);
        right = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(left, lp);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(right, lp);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine();
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(title, lp);
        divider = new View(context);
        divider.setBackgroundColor(0xFFDDDDDD);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, lp);
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    public void setBackgroundDividerEnabled(boolean enabled) {
        divider.setVisibility(enabled ? VISIBLE : GONE);
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton back = new QMUIAlphaImageButton(getContext());
        back.setId(R.id.qmui_topbar_item_left_back);
        back.setImageResource(R.drawable.qmui_icon_topbar_back);
        back.setBackgroundColor(Color.TRANSPARENT);
        left.addView(back, new LinearLayout.LayoutParams(dp(48), LinearLayout.LayoutParams.MATCH_PARENT));
        return back;
    }

    public Button addRightTextButton(String text, int id) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setBackgroundColor(Color.TRANSPARENT);
        addRightView(button, id);
        return button;
    }

    public void addRightView(View view, int id) {
        view.setId(id);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.addView(view, lp);
    }

    public void removeAllRightViews() {
        right.removeAllViews();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
