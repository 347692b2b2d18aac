/*
 * Serves the web page screen with two server calls: buying VIP through MineService and reloading
 * the user through CommonService. The user answer is decrypted, written into the CommonCache user
 * entry and then parsed. Because other models read that same entry, they see the refreshed user.
 * Gson and Application are set after construction and dropped in onDestroy.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.basic.utils.SignUtil;
import com.dravidex.cliped.mvp.contract.WebViewContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.MineService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * Model of the web page screen: buying VIP from the page's JS bridge and refreshing the user.
 */
@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {
    /**
     * Assigned by WebViewModel_MembersInjector after the constructor, and null again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected Gson and Application so a destroyed model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * user/info answers encrypted: decrypt with the public key, store the plain JSON as the cached
     * user, and parse it.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String userKey) {
        // Decryption has to come before the cache write, because the cache stores plain JSON.
        // EvictProvider(true) makes the cache take this value even when a user is already kept.
        // The string passed to fromJson is the decrypted text itself, so the parsed result matches
        // what was stored. A failing request, body.string(), decryption or parse ends the stream
        // with onError.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(userKey)
                .map(body -> SignUtil.decryptByPublicKey(body.string(), SignUtil.publicKey))
                .flatMap(decrypted -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(decrypted), new EvictProvider(true))
                        .map(reply -> new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create()
                                .<BaseResponse<UserInfo>>fromJson(decrypted, new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType())));
    }

    /**
     * By position: the presenter passes (userKey, payType, vipType).
     */
    @Override
    public Observable<BaseResponse<String>> buyVip(String userKey, int payType, int vipType) {
        // Hands the three values straight to MineService; the answer is neither cached nor mapped.
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyVip(userKey, payType, vipType);
    }
}
