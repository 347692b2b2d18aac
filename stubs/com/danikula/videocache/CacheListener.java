// Working replacement of AndroidVideoCache's CacheListener, written from the app's calls.
package com.danikula.videocache;

import java.io.File;

/**
 * Told (on the main thread) how much of a video has been cached; 100 when it is complete.
 */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
