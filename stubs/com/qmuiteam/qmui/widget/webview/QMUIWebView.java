// Working replacement of QMUI's QMUIWebView as QMUI 1.x has it, written from the calls of the app and of qmui's QMUIWebViewClient (qmui 2.0.1's needs androidx.core 1.5 and drops addJavascriptInterface).
package com.qmuiteam.qmui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that removes the platform's legacy script interfaces and keeps the pages' JavaScript
 * interfaces the app adds.
 */
public class QMUIWebView extends WebView {

    public QMUIWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    /** The page's CSS safe-area variables are not driven from here, so no full-screen script is injected. */
    boolean isNotSupportChangeCssEnv() {
        return true;
    }
}
