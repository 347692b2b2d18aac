/*
 * Gives the message screen a page of messages and a way to mark one read. Both methods first read
 * the cached user record from the RxCache CommonCache provider without evicting it. They parse
 * that record as BaseResponse<UserInfo> with App.getGson() and pass its user key to a MineService
 * request. When nothing is cached, RxCache emits the loader value instead, which is a serialized
 * new BaseResponse(UserInfo.class). The injected mGson and mApplication are not read by either
 * method; onDestroy only clears them.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.MessageContract;
import com.dravidex.cliped.mvp.model.api.service.MineService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.MsgBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MsgBean>> getData(int page) {

        // Builds its result in two steps: a cache read that yields a Reply<String>, then a flatMap
        // that swaps it for the network request. The request only starts after the user key is
        // known. The fixed 9 passed next to page goes to getMsgList unchanged.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(App.getGson().toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false))
                .flatMap((Function<Reply<String>, ObservableSource<BaseResponse<MsgBean>>>) baseResponseReply -> {
                    String json = baseResponseReply.getData();
                    TypeToken<BaseResponse<UserInfo>> mTypeToken = new TypeToken<BaseResponse<UserInfo>>() {
                    };
                    // The raw BaseResponse type makes getData() return Object, hence the UserInfo
                    // cast below. If the parsed record has no data, getUserKey throws inside
                    // flatMap and subscribers get onError.
                    BaseResponse mBaseResponse = App.getGson().fromJson(json, mTypeToken.getType());
                    return mRepositoryManager.obtainRetrofitService(MineService.class)
                            .getMsgList(((UserInfo)mBaseResponse.getData()).getUserKey(), page, 9);
                });
    }

    /**
     * Uses the same cache lookup and user-key extraction as getData, then calls
     * MineService.readMsg with the key and the message id.
     */
    @Override
    public Observable<BaseResponse> readMsg(long id) {
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(App.getGson().toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false))
                .flatMap((Function<Reply<String>, ObservableSource<BaseResponse>>) baseResponseReply -> {
                    String json = baseResponseReply.getData();
                    TypeToken<BaseResponse<UserInfo>> mTypeToken = new TypeToken<BaseResponse<UserInfo>>() {
                    };
                    BaseResponse mBaseResponse = App.getGson().fromJson(json, mTypeToken.getType());
                    return mRepositoryManager.obtainRetrofitService(MineService.class)
                            .readMsg(((UserInfo)mBaseResponse.getData()).getUserKey(), id);
                });
    }
}
