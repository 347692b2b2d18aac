/*
 * Declares the Retrofit login calls: requesting a verification code by phone, then logging in
 * either by phone and code or with a unionid/openid profile. Both login paths return LoginInfo.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * Uses the raw BaseResponse type, so any data in the reply is not typed for callers.
     */
    @POST("login/sendCode")
    @FormUrlEncoded
    Observable<BaseResponse> getVCode(@Field("phone") String phone);

    @POST("login/phone")
    @FormUrlEncoded
    Observable<BaseResponse<LoginInfo>> login(@Field("phone") String phone,
                                              @Field("code") String code,
                                              @Field("channelName") String channelname,
                                              @Field("packageName") String packageName,
                                              @Field("registrationId") String registrationId);

    /**
     * Overloads the phone login by arity: seven String arguments select this path and five select
     * login/phone, so the count and order of the arguments decide the endpoint.
     */
    @POST("login/weixin")
    @FormUrlEncoded
    Observable<BaseResponse<LoginInfo>> login(@Field("unionid") String unionid,
                                              @Field("openid") String openid,
                                              @Field("name") String name,
                                              @Field("iconurl") String iconurl,
                                              @Field("channelName") String channelname,
                                              @Field("packageName") String packageName,
                                              @Field("registrationId") String registrationId);


}
