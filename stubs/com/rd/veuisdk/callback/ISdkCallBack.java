// Plain stand-in of the video SDK's (not rebuilt) app callback, written from the app's needs.
package com.rd.veuisdk.callback;

import android.content.Context;

/**
 * What the SDK asks of the app. The app hands one to {@code SdkEntry.initialize}; the SDK keeps it
 * and answers {@code SdkEntry.isLogin()/isVip()} from it, and calls the hooks when its screens need
 * the app (VIP purchase, the app's own album, the choice of trim mode).
 */
public interface ISdkCallBack {

    /** Whether the app has a logged-in user. */
    boolean isLogin();

    /** Whether the app's user is a VIP. */
    boolean isVip();

    /** The SDK asks the app to show its VIP offer. */
    void onTurnVip(Context context);

    /**
     * The SDK's album asks the app's own album (custom album) for media. mediaType is
     * {@link #MEDIA_IMAGE} for pictures, 0 for videos; the app answers with
     * {@code SdkEntry.onCustomizeAlbum}.
     */
    void onSelectMedia(Context context, int mediaType);

    /** The SDK asks the app which trim mode to use; the app answers with {@code SdkEntry.videoTrim}. */
    void onChooseTrimMode(Context context);

    int MEDIA_IMAGE = 1;
}
