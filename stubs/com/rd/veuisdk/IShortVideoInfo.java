// Plain stand-in of the video SDK's (not rebuilt) draft record interface.
package com.rd.veuisdk;

/**
 * One draft of the SDK's draft box, as returned by {@link SdkEntry#getDraftList}.
 */
public interface IShortVideoInfo {

    /** Local path of the cover image, or null. */
    String getCover();

    /** Creation time in milliseconds since the epoch. */
    long getCreateTime();

    /** Duration in whole seconds. */
    int getDuration();
}
