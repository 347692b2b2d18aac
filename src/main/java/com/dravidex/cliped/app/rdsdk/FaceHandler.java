package com.dravidex.cliped.app.rdsdk;

import android.content.Context;

import com.dravidex.cliped.utils.rd_sdk.authpack;

import timber.log.Timber;

/**
 * Sets up the face-effect (beauty/face fusion) module of the camera. It needs the auth pack of
 * {@link authpack}; the app ships none, so the module stays off and the camera records without
 * face effects.
 */
public class FaceHandler {

    private FaceHandler() {
    }

    /**
     * @return true when the face module is ready
     */
    public static boolean initialize(Context context) {
        byte[] pack = authpack.A();
        boolean ready = pack != null && pack.length > 0;
        if (!ready) {
            Timber.w("face module off: no auth pack");
        }
        return ready;
    }
}
