// Plain stand-in of the video SDK's (not rebuilt) camera OSD (on-screen watermark) builder base.
package com.rd.veuisdk.manager;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Base of the app's camera watermark builders, registered with
 * {@code SdkEntry.registerOSDBuilder(Class)}. The recorder would create one with the
 * {@code (Context)} constructor and ask it for the overlay of the clip header and of the trailer.
 */
public abstract class VEOSDBuilder {

    /** Which part of the recording the overlay is for. */
    public enum OSDState {
        header, end
    }

    protected final Context mContext;

    public VEOSDBuilder(Context context) {
        mContext = context;
    }

    /**
     * Draws the overlay for the given part on a transparent bitmap of the frame size, or returns
     * null for no overlay.
     */
    public abstract Bitmap createOSD(OSDState state, int frameWidth, int frameHeight);
}
