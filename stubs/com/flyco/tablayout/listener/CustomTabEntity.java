// Working replacement of FlycoTabLayout's CustomTabEntity as the app changed it (remote icon URLs), written from the app's calls.
package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: its title, its local icons, and optional remote icons
 * ({selected, unselected} URLs) shown instead of the local ones once loaded.
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

    /** {selected URL, unselected URL}, or null for local icons only. */
    String[] getUrl();

    void setUrl(String[] url);
}
