// Working replacement of QMUI's QMUIWebView as QMUI 1.x has it, written from the calls of the app and of qmui's QMUIWebViewClient (qmui 2.0.1's needs androidx.core 1.5 and drops addJavascriptInterface).
package com.qmuiteam.qmui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebView that removes the platform's legacy script interfaces, keeps the pages' JavaScript
 * interfaces the app adds, and tells scroll listeners about scrolling.
 */
public class QMUIWebView extends WebView {

    public interface OnScrollChangeListener {
        void onScrollChange(WebView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private final List<OnScrollChangeListener> mOnScrollChangeListeners = new ArrayList<>();
    private boolean mNeedDispatchSafeAreaInset;

    public QMUIWebView(Context context) {
        this(context, null);
    }

    public QMUIWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public QMUIWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    public void addCustomOnScrollChangeListener(OnScrollChangeListener listener) {
        if (!mOnScrollChangeListeners.contains(listener)) {
            mOnScrollChangeListeners.add(listener);
        }
    }

    public void removeOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListeners.remove(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangeListener listener : mOnScrollChangeListeners) {
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public void setNeedDispatchSafeAreaInset(boolean needDispatchSafeAreaInset) {
        mNeedDispatchSafeAreaInset = needDispatchSafeAreaInset;
    }

    public boolean isNeedDispatchSafeAreaInset() {
        return mNeedDispatchSafeAreaInset;
    }

    /** The page's CSS safe-area variables are not driven from here, so no full-screen script is injected. */
    boolean isNotSupportChangeCssEnv() {
        return true;
    }
}
