package com.dravidex.cliped.utils.rd_sdk;

/**
 * The face-effect auth pack handed to the camera ({@code CameraConfiguration.Builder.setPack}).
 * The app ships no pack, so there is none to hand over.
 */
public class authpack {

    private authpack() {
    }

    /**
     * @return the auth pack, or null when there is none (always, here)
     */
    public static byte[] A() {
        return null;
    }
}
