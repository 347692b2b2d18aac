// Working replacement of RxCache's DynamicKey, written from the app's calls.
package io.rx_cache2;

/**
 * Passed to a cache provider method: keeps one record per key instead of one per method.
 */
public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
