package com.dravidex.cliped.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for the presenters' requests. The transformers are raw so that they fit any
 * stream (envelopes, bare beans, lists) that the presenters compose them onto.
 */
public class SchedulerProvider {

    public SchedulerProvider() {
    }

    /**
     * Subscribes on an io thread and delivers on the main thread; shows the view's loading state
     * while the request runs, and ends the stream when the view (an activity or fragment) is
     * destroyed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ObservableTransformer applySchedulers(IView view) {
        return upstream -> ((Observable<Object>) upstream)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }

    /** Subscribes on an io thread and delivers on the main thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ObservableTransformer applySchedulersSimple() {
        return upstream -> ((Observable<Object>) upstream)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
