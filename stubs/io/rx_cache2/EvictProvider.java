// Working replacement of RxCache's EvictProvider, written from the app's calls.
package io.rx_cache2;

/**
 * Passed to a cache provider method: true drops every record the method holds before the loader
 * is asked again.
 */
public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
