// Working replacement of CommentUtil's Constants, written from the app's calls.
package com.caijin.CommentUtil;

/**
 * Export settings of the video editor, adjusted by the app at start for the phone's class.
 */
public final class Constants {

    /** Largest width/height of an exported video, in pixels (App sets 640, 1080 or 1920). */
    public static int VIDEO_MAX_WH = 1080;

    /** Bit rate of an exported video, in Mbit/s (App sets 8, 14 or 20). */
    public static int VIDEO_BIT_RATE = 14;

    /** The watermark image put on exported videos of non-members. */
    public static String EDIT_WATERMARK_PATH = "asset:///watermark.png";

    private Constants() {
    }
}
