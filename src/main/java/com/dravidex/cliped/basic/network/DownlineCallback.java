package com.dravidex.cliped.basic.network;

/**
 * Told when the server answers that the user was logged in elsewhere (set through
 * ErrorHandleSubscriber.setDownlineCallback).
 */
public interface DownlineCallback {

    void onError(DownlineUserMode downlineModel);
}
