/*
 * Declares one Retrofit POST that sends a new user name and profile for a userKey.
 */
package com.dravidex.cliped.mvp.model.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateUserInfoService {

    /**
     * Returns the raw ResponseBody, so callers must parse the reply themselves.
     */
    @POST("user/modifyInfo")
    @FormUrlEncoded
    Observable<ResponseBody> updateUserInfo(@Field("userKey") String userKey,
                                            @Field("userName") String userName,
                                            @Field("userProfile") String userProfile);


}
