package com.dravidex.cliped.mvp.model;

import java.io.Serializable;

/**
 * One bottom tab from setting/tabBars: its title and the URL of its default icon. Filled by Gson.
 */
public class BottomTabBarModel implements Serializable {

    private String tabTitle;
    private String tabIconDefault;

    public String getTabTitle() {
        return tabTitle;
    }

    public String getTabIconDefault() {
        return tabIconDefault;
    }
}
