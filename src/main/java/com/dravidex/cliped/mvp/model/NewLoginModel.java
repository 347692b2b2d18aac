/*
 * Sends the login screen's requests through LoginService and CommonService, both obtained from
 * BaseModel's IRepositoryManager: a verification code request, login by phone and code, login with
 * the fields of a WxEntryBean, and loading the user by key. Both login calls also send the channel
 * name and package name read from the injected Application. getUserData decrypts the server body
 * and stores it in the RxCache user entry before emitting it. onDestroy nulls both injected
 * fields, so the login calls fail after it.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.basic.utils.SignUtil;
import com.dravidex.cliped.mvp.contract.PhoneLoginContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.LoginService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class NewLoginModel extends BaseModel implements PhoneLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getVCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getVCode(phone);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String phone, String code, String preCode) {
        // Argument order follows LoginService.login: phone, code, channel, package name, then
        // preCode.
        return mRepositoryManager
                .obtainRetrofitService(LoginService.class)
                .login(
                        phone, code,
                        CommonUtils.getChannelName(mApplication),
                        mApplication.getPackageName(), preCode);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxEntryBean, String preCode) {
        // Same request shape as the phone login, but the uid, openid, name and icon URL from the
        // bean take the place of phone and code.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(
                wxEntryBean.getUid(), wxEntryBean.getOpenid(),
                wxEntryBean.getName(), wxEntryBean.getIconurl(),
                CommonUtils.getChannelName(mApplication),
                mApplication.getPackageName(), preCode);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String userKey) {
        // The body is read once with string(), decrypted with the public key, then written to the
        // cache with EvictProvider(true), which replaces any stored copy. The emitted value is
        // parsed from the decrypted string itself, not from the cache reply, using a Gson that
        // serializes nulls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(userKey)
                .flatMap((Function<ResponseBody, ObservableSource<String>>) responseBody ->
                        Observable.just(SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey)))
                .flatMap((Function<String, ObservableSource<BaseResponse<UserInfo>>>) decrypted ->
                        mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUserInfo(Observable.just(decrypted), new EvictProvider(true))
                                .map(listReply -> new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create().fromJson(decrypted, new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType())));

    }


}
