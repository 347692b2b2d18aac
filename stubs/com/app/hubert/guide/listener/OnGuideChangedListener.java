// Working replacement of NewbieGuide's OnGuideChangedListener, written from the app's calls.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

/**
 * Told when a guide appears and when it is removed.
 */
public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
