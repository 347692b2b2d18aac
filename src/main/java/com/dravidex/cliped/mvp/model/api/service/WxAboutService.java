/*
 * Declares three GET calls for an oauth2 token exchange, a token refresh and a user info lookup,
 * and each one sends every argument as a URL query parameter.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.mvp.model.entity.NewWxEntityBean;
import com.dravidex.cliped.mvp.model.entity.WxAccessTokenEntryBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WxAboutService {
    /**
     * The result is parsed straight into WxAccessTokenEntryBean rather than BaseResponse, and
     * getRefreshToken below does the same.
     */
    @GET("oauth2/access_token")
    Observable<WxAccessTokenEntryBean> getAccessToken(@Query("appid") String appid,
                                                      @Query("secret") String secret,
                                                      @Query("grant_type") String grantType,
                                                      @Query("code") String code);

    @GET("oauth2/refresh_token")
    Observable<WxAccessTokenEntryBean> getRefreshToken(@Query("appid") String appid,
                                                       @Query("refresh_token") String refreshToken,
                                                       @Query("grant_type") String  grantType);

    /**
     * Sends the access token and openid as query parameters and parses the reply into
     * NewWxEntityBean instead of a BaseResponse wrapper.
     */
    @GET("userinfo")
    Observable<NewWxEntityBean> getWxEntry(@Query("access_token") String accessToken,
                                           @Query("openid") String oppenid);



}
