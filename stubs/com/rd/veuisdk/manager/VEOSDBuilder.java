// Plain stand-in of the video SDK's (not rebuilt) camera OSD (on-screen watermark) builder base.
package com.rd.veuisdk.manager;

/**
 * Base of the app's camera watermark builders, registered with
 * {@code SdkEntry.registerOSDBuilder(Class)}. The stand-in recorder never builds an overlay.
 */
public abstract class VEOSDBuilder {

    /** Which part of the recording the overlay is for. */
    public enum OSDState {
        header, end
    }
}
