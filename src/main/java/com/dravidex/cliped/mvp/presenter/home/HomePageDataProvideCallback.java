/*
 * Receives two CopyOnWriteArrayList results of HomeVideoBean in a single call. The first parameter
 * carries pager data and the second carries video data.
 */
package com.dravidex.cliped.mvp.presenter.home;

import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import java.util.concurrent.CopyOnWriteArrayList;

public interface HomePageDataProvideCallback {
    void callback(CopyOnWriteArrayList<HomeVideoBean> getNewPagerData, CopyOnWriteArrayList<HomeVideoBean> getNewVideoData);
}
