// Working replacement of RxCache's Reply, written from the app's calls.
package io.rx_cache2;

/**
 * What a cache provider method emits: the cached or freshly loaded value.
 */
public final class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
