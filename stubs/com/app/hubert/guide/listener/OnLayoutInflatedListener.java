// Working replacement of NewbieGuide's OnLayoutInflatedListener, written from the app's calls.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * Told with a guide page's inflated view before the page shows.
 */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
