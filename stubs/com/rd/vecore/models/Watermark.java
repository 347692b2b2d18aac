// Plain stand-in of the video SDK's (not rebuilt) watermark display modes.
package com.rd.vecore.models;

/**
 * Display modes for the export watermark ({@code ExportConfiguration.Builder.setWatermarkShowMode}).
 */
public final class Watermark {

    /** The watermark is shown as given, at its own position. */
    public static final int MODE_DEFAULT = 0;

    private Watermark() {
    }
}
