/*
 * Declares one Retrofit POST that fetches a page of the user's published items.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.MyPublishBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyPublishService {

    /**
     * Shares user/publishList with MineService.queryMyReleaseData, but this call also sends
     * userKey and parses the result as MyPublishBean.
     */
    @FormUrlEncoded
    @POST("user/publishList")
    Observable<BaseResponse<MyPublishBean>> getMyPublish(@Field("userKey") String userKey,
                                                         @Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize);
}
