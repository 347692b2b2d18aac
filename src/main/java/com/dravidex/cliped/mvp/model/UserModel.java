/*
 * Supplies the profile screen with the user read from the RxCache provider, an OSS token from
 * CommonService, and the call that saves a new name and avatar. getUser keeps whatever user is
 * already cached, while updateUserData replaces the cached JSON with the decrypted server answer.
 * As a result, a later getUser returns the updated user. Gson and Application are set after
 * construction and cleared in onDestroy.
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
import com.dravidex.cliped.mvp.contract.UserContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.UpdateUserInfoService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.OssBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * Model of the profile editor: the cached user, the OSS upload token for a new avatar, and saving
 * name and avatar.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Assigned by UserModel_MembersInjector after the constructor has run, and null again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both injected references, so a destroyed model no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // A Gson that writes null fields, so the placeholder response turned into JSON keeps its
        // null members.
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        // With EvictProvider(false) a user that is already cached is returned, and the loader is
        // not used. Only when nothing is cached does the placeholder BaseResponse built from
        // UserInfo.class become the stored value. In that case the caller can receive a response
        // the server never sent. Parsing always reads reply.getData(), which is the kept JSON or
        // the newly stored JSON.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .map(reply -> gson.fromJson(reply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                }.getType()));
    }

    /**
     * By position: UserActivity passes (userKey, user name, avatar URL) through the presenter.
     * user/modifyInfo answers like user/info (encrypted); the updated user replaces the cached one.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> updateUserData(String userKey, String userName, String userProfile) {
        // The order of steps matters. The body is decrypted first, because the cache holds plain
        // JSON. EvictProvider(true) then forces that JSON to replace any kept user. Finally the
        // decrypted string itself, not the reply, is parsed. An exception in body.string(),
        // decryption or parsing ends the Observable with onError, and a failed decryption happens
        // before the cache is touched.
        return mRepositoryManager.obtainRetrofitService(UpdateUserInfoService.class).updateUserInfo(userKey, userName, userProfile)
                .map(body -> SignUtil.decryptByPublicKey(body.string(), SignUtil.publicKey))
                .flatMap(decrypted -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(decrypted), new EvictProvider(true))
                        .map(reply -> new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create()
                                .<BaseResponse<UserInfo>>fromJson(decrypted, new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType())));
    }

    /**
     * By position: the presenter's first argument is the userKey.
     */
    @Override
    public Observable<OssBean> getOssToken(String userKey) {
        // Returns the service call unchanged; nothing is cached or mapped here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssToken(userKey);
    }
}
