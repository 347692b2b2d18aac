package com.dravidex.cliped.basic.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * An ObservableOnSubscribe whose body declares no exception: subscribeCapture does the work, and
 * whatever it throws is handed to the emitter as an error instead of escaping the thread it runs
 * on.
 */
public abstract class ObservableOnSubscribeThread<T> implements ObservableOnSubscribe<T> {

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        try {
            subscribeCapture(emitter);
        } catch (Throwable t) {
            emitter.tryOnError(t);
        }
    }

    public abstract void subscribeCapture(ObservableEmitter<T> emitter);
}
