// Working replacement of AndroidEventBus' ThreadMode, written from the app's calls.
package org.simple.eventbus;

/**
 * Where a subscriber method runs.
 */
public enum ThreadMode {
    /** On the main thread: at once when posted from it, else posted to the main Looper. */
    MAIN,
    /** On the thread that posts. */
    POST,
    /** On a background thread. */
    ASYNC
}
