// Plain stand-in of the video SDK's (not rebuilt) device helpers.
package com.rd.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Device checks: navigation bar and network type.
 */
public final class CoreUtils {

    public static final int UNCONNECTED = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private CoreUtils() {
    }

    /** True when a navigation bar takes part of the screen (real height above usable height). */
    public static boolean checkDeviceVirtualBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    /** {@link #UNCONNECTED}, 1 for Wi-Fi or 2 for any other connected network. */
    @SuppressWarnings("deprecation")
    public static int checkNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return UNCONNECTED;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }
}
