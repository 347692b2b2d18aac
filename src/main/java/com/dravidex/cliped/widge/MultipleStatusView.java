package com.dravidex.cliped.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A container that shows either its own children (the content) or one of four status views:
 * loading, empty, error and no network. The status views are built in code on first use and laid
 * over the content, which is hidden while any of them shows. Error and no-network views call the
 * retry listener when tapped.
 */
public class MultipleStatusView extends FrameLayout {

    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    private static final int STATUS_NO_NETWORK = 4;

    public static final String TEXT_EMPTY = "暂无数据";
    public static final String TEXT_ERROR = "加载失败，点击重试";
    private static final String TEXT_NO_NETWORK = "网络连接异常，点击重试";

    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private TextView noNetworkView;
    private OnClickListener onRetryClickListener;
    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * 0 content, 1 loading, 2 empty, 3 error, 4 no network; other values show the content.
     */
    public void showViewByStatus(int status) {
        switch (status) {
            case STATUS_LOADING:
                showLoading();
                break;
            case STATUS_EMPTY:
                showEmpty();
                break;
            case STATUS_ERROR:
                showError();
                break;
            case STATUS_NO_NETWORK:
                showNoNetwork();
                break;
            default:
                showContent();
                break;
        }
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            loadingView = wrap(progressBar, false);
        }
        show(STATUS_LOADING, loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = text(TEXT_EMPTY, false);
        }
        show(STATUS_EMPTY, emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = text(TEXT_ERROR, true);
        }
        show(STATUS_ERROR, errorView);
    }

    private void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = text(TEXT_NO_NETWORK, true);
        }
        show(STATUS_NO_NETWORK, noNetworkView);
    }

    /**
     * Returns to the first state: the content shows again and the status views are dropped, so
     * a reused view starts clean.
     */
    public void setViewAgain() {
        showContent();
        for (View view : new View[]{loadingView, emptyView, errorView, noNetworkView}) {
            if (view != null) {
                removeView(view);
            }
        }
        loadingView = null;
        emptyView = null;
        errorView = null;
        noNetworkView = null;
    }

    private void show(int status, View statusView) {
        viewStatus = status;
        collectContentViews();
        for (View view : contentViews) {
            view.setVisibility(statusView == null ? VISIBLE : GONE);
        }
        for (View view : new View[]{loadingView, emptyView, errorView, noNetworkView}) {
            if (view != null) {
                view.setVisibility(view == statusView ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Content is every child that is not one of the status views, read when a state changes so
     * children added later count too.
     */
    private void collectContentViews() {
        contentViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != emptyView && child != errorView && child != noNetworkView) {
                contentViews.add(child);
            }
        }
    }

    private TextView text(String text, boolean retry) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        wrap(textView, retry);
        return textView;
    }

    private View wrap(View view, boolean retry) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        if (view instanceof ProgressBar) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        if (retry) {
            view.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            });
        }
        view.setVisibility(GONE);
        addView(view, params);
        return view;
    }
}
