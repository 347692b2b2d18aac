/*
 * Declares the Retrofit calls for the tools screen: the tool list, contact lookups, banners, ads,
 * dismissing a pop-up ad and registering a push id.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.AdListMode;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ToolService {

    /**
     * 获取工具列表
     *
     * @return
     */
    @POST("setting/tools")
    Observable<BaseResponse<List<ToolDataBean>>> getToolData();

    /**
     * These three contact calls take no fields and return a loose String-to-String map rather than
     * a typed bean, so callers read the values by key name.
     */
    @POST("teacher/weixin")
    Observable<BaseResponse<Map<String, String>>> getTeacherWeixin();

    @POST("setting/wxkefu")
    Observable<BaseResponse<Map<String, String>>> getWxkefu();

    @POST("setting/qqkefu")
    Observable<BaseResponse<Map<String, String>>> getQqkefu();

    /**
     * 获取工具banner
     *
     * @return
     */
    @POST("banner/plusList")
    Observable<BaseResponse<List<SchoolBannerBean>>> getToolBanner();

    /**
     * 获取广告数据
     *
     * @param type
     * @return
     */
    @POST("banner/adList")
    @FormUrlEncoded
    Observable<BaseResponse<AdListMode>> getADList(@Field("type") String type);

    /**
     * Uses the raw BaseResponse type; adId is sent as a String form field.
     */
    @FormUrlEncoded
    @POST("banner/noMorePopAd")
    Observable<BaseResponse> noMorePopAd(@Field("adId") String adId);

    /**
     * 上传JPush id 到服务端
     */
    @FormUrlEncoded
    @POST("login/jPush")
    Observable<BaseResponse<String>> jPushNotify(@Field("registrationId") String registrationId);


}
