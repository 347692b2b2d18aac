// Working replacement of MVPArms' RxLifecycleUtils, written from the app's calls.
package com.jess.arms.utils;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Ends a stream when the view it serves is destroyed.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * A transformer (for Observable and Flowable) that completes the stream once the view, when it
     * is an activity or fragment (a LifecycleOwner), reaches ON_DESTROY. Other views are not bound.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof LifecycleOwner) {
            return new LifecycleTransformer<>(destroyed((LifecycleOwner) view));
        }
        return new LifecycleTransformer<>(Observable.never());
    }

    /** Emits once when the owner is (or becomes) destroyed. */
    private static Observable<Object> destroyed(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            Runnable add = () -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                } else if (!emitter.isDisposed()) {
                    lifecycle.addObserver(observer);
                }
            };
            // The lifecycle is touched on the main thread only.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                add.run();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(add);
            }
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(
                    () -> lifecycle.removeObserver(observer)));
        });
    }

    /** Completes the stream when the lifecycle signal emits. */
    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {

        private final Observable<Object> mSignal;

        LifecycleTransformer(Observable<Object> signal) {
            this.mSignal = signal;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(mSignal);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.takeUntil(mSignal.toFlowable(BackpressureStrategy.LATEST));
        }
    }
}
