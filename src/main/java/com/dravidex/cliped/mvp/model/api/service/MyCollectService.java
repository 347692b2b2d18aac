/*
 * Declares the Retrofit calls for the collection list: a paged fetch, batch removal and template
 * detail lookup.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getTemplateDetail repeats the template/detail call declared in HomeAETemplateService, with the
 * same field and result type.
 */
public interface MyCollectService {

    /**
     * Sends only pageNum and pageSize with no userKey, unlike batchUnCollect below.
     */
    @FormUrlEncoded
    @POST("user/collectList")
    Observable<BaseResponse<MyCollectBean>> getMyCollect(@Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize);

    /**
     * 批量取消喜欢
     *
     * @param userKey
     * @param tpVideoIds
     * @return
     */
    @FormUrlEncoded
    @POST("template/unCollects")
    Observable<BaseResponse<Boolean>> batchUnCollect(@Field("userKey") String userKey,
                                                     @Field("tpVideoIds") String tpVideoIds);

    /**
     * 获取模板详情
     *
     * @param templateId
     * @return
     */
    @POST("template/detail")
    @FormUrlEncoded
    Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(@Field("templateId") int templateId);
}
