package com.dravidex.cliped.utils.rd_sdk;

import com.rd.veuisdk.manager.VEOSDBuilder;

/**
 * The camera watermark builder that the tool screens register with
 * {@code SdkEntry.registerOSDBuilder}; the video SDK, a stand-in here, draws no overlay.
 */
public class CameraWatermarkBuilder extends VEOSDBuilder {
}
