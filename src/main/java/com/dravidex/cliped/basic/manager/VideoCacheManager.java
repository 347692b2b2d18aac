package com.dravidex.cliped.basic.manager;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.dravidex.cliped.app.App;

/**
 * Holds the one local proxy through which feed videos are played and cached on disk.
 */
public class VideoCacheManager {

    private static HttpProxyCacheServer proxy;

    public static synchronized void initProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
    }

    /**
     * The proxy, created on first use if App has not made it yet.
     */
    public static synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            initProxy(App.getInstance());
        }
        return proxy;
    }
}
