package com.dravidex.cliped.mvp.model.cache;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

/**
 * RxCache providers shared by the models.
 */
public interface CommonCache {

    /**
     * The cached user: the JSON of a {@code BaseResponse<UserInfo>}. The loader's value is used
     * (and kept) when nothing is cached or when evictProvider says true; otherwise the kept value
     * is returned and the loader is not subscribed.
     */
    Observable<Reply<String>> getUserInfo(Observable<String> userInfo, EvictProvider evictProvider);
}
