/*
 * Holds one tab's title, its selected and unselected icon resource ids, and a url array, and
 * exposes them through the tab library's CustomTabEntity interface.
 */
package com.dravidex.cliped.widge;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabLayoutAdapter implements CustomTabEntity {

    String title;
    int unSelectIcon, selectIcon;

    private String[] url;


    /**
     * The arguments take selectIcon before unSelectIcon, and the url array is stored by reference,
     * not copied.
     */
    public TabLayoutAdapter(String title, int selectIcon, int unSelectIcon, String[] url) {
        this.title = title;
        this.selectIcon = selectIcon;
        this.unSelectIcon = unSelectIcon;
        this.url = url;
    }
    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public String[] getUrl() {
        return url;
    }

    @Override
    public void setUrl(String[] url) {
        this.url = url;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectIcon;
    }
}
