// Working replacement of QMUI's QMUIWebViewContainer (qmui 2.0.1's needs androidx.core 1.5), written from the app's calls.
package com.qmuiteam.qmui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds one QMUIWebView filling the frame, and releases it on destroy. The page's CSS safe-area
 * variables are not driven (see QMUIWebView), so the safe-area flag of addWebView has no effect.
 */
public class QMUIWebViewContainer extends FrameLayout {

    private QMUIWebView mWebView;

    public QMUIWebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWebView(QMUIWebView webView, boolean needDispatchSafeAreaInset) {
        mWebView = webView;
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void destroy() {
        if (mWebView == null) {
            return;
        }
        removeAllViews();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.destroy();
        mWebView = null;
    }
}
