// Plain stand-in of Umeng share's (not rebuilt) image media.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share or to use as a thumbnail: a url/path or a drawable resource.
 */
public class UMImage {

    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    /** Image url or path, or null for a resource image. */
    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }
}
