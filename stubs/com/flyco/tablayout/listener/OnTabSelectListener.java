// Working replacement of FlycoTabLayout's OnTabSelectListener, written from the app's calls.
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
