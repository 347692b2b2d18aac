// Working replacement of NewbieGuide's entry point, written from the app's calls.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/**
 * Starts building a newbie guide: pages shown one after another over an activity, once per
 * label (the shown count is kept in SharedPreferences "NewbieGuide" under the label).
 */
public final class NewbieGuide {

    /** SharedPreferences file holding, per label, how often the guide was shown. */
    public static final String SP_NAME = "NewbieGuide";

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
