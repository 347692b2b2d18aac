/*
 * An empty-state panel that inflates its own layout holding a title, a detail line and a round
 * button, all filled in by show.
 */
package com.dravidex.cliped.widge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 暂无数据展示，带按钮
 */

public class MineEmptyView extends FrameLayout {

    private TextView mTitleTextView;

    private TextView mDetailTextView;

    private QMUIRoundButton mButton;

    private Context context;

    public MineEmptyView(Context context) {
        super(context, null);
        this.context=context;
        init();
    }

    private void init() {
        // Inflating with this FrameLayout as the attached parent makes the layout's views its
        // children, so the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.mine_empty_view, this, true);
        mTitleTextView = findViewById(R.id.empty_view_title);
        mDetailTextView = findViewById(R.id.empty_view_detail);
        mButton = findViewById(R.id.empty_view_button);
    }

    public void show(String title,
                     String detail,
                     String buttonText,
                     View.OnClickListener onClickListener ) {

        // A null or empty title or detail is set to GONE so it takes no space; any other value is
        // shown with its text.
        if (title != null && !title.isEmpty()) {
            mTitleTextView.setVisibility(VISIBLE);
            mTitleTextView.setText(title);
        } else {
            mTitleTextView.setVisibility(GONE);
        }

        if (detail != null && !detail.isEmpty()) {
            mDetailTextView.setVisibility(VISIBLE);
            mDetailTextView.setText(detail);
        } else {
            mDetailTextView.setVisibility(GONE);
        }

            // The button's text and listener are replaced on every call, even when they are null;
            // its visibility is never changed.
            mButton.setText(buttonText);
            mButton.setOnClickListener(onClickListener);


    }


}
