/*
 * Declares two Retrofit POSTs for the school screen: a parameterless banner list and the main page
 * data keyed by userKey.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SchoolVideoListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SchoolService {

    /**
     * banner数据
     *
     * @return
     */
    @POST("banner/list")
    Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList();

    /**
     * 主页
     *
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("business/list")
    Observable<BaseResponse<SchoolVideoListBean>> getSchoolData(@Field("userKey") String userKey);

}
