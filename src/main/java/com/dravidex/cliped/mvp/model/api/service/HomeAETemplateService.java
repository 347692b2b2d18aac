/*
 * Declares the Retrofit calls behind the home screen: template lists and details, collecting
 * templates, the large and waterfall video feeds, search and publishing. Every method posts to a
 * relative path and yields an RxJava Observable of a BaseResponse. Methods marked form-encoded
 * send their @Field arguments as form body fields, so renaming a field key changes what the server
 * receives. collect sends its action argument under the key status, search shares index/search
 * with SearchService.getSearchData, and getTemplateDetail returns the nested
 * HomeAEBean.TemplateBean type.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Several calls return List<HomeVideoBean> from different paths, so callers choose the feed by
 * method and not by return type.
 */
public interface HomeAETemplateService {

    /**
     * 获取AE模板数据
     *
     * @return
     */
    @POST("template/list")
    Observable<BaseResponse<List<HomeAEBean>>> getAEData();

    /**
     * 收藏模板
     *
     * @param userKey
     * @param tpVideoId
     * @param action
     * @return
     */
    @POST("template/collect")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>> collect(@Field("userKey") String userKey,
                                              @Field("tpVideoId") int tpVideoId,
                                              @Field("status") int action);

    /**
     * 首页视频列表
     *
     * @return
     */
    @POST("index/newLarge")
    @FormUrlEncoded
    Observable<BaseResponse<List<HomeVideoBean>>> getNewLarge(@Field("userKey") String userKey,
                                                              @Field("topTime") String topTime);

    /**
     * Sends the same userKey form field and uses the same result type as getNewLarge, but it posts
     * to index/large and omits the topTime field.
     */
    @POST("index/large")
    @FormUrlEncoded
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeLarge(@Field("userKey") String userKey);

    /**
     * 首页下拉刷新
     *
     * @param updateTime
     * @param tagId
     * @return
     */
    @POST("index/newWaterfall")
    @FormUrlEncoded
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeWaterFall(@Field("updateTime") String updateTime,
                                                                   @Field("tagId") int tagId);

    /**
     * 获取视频模板列表
     *
     * @param userKey
     * @return
     */
    @FormUrlEncoded
    @POST("template/indexList")
    Observable<BaseResponse<List<HomeVideoBean>>> getHomeVideo(@Field("userKey") String userKey);


    /**
     * 搜索视频
     *
     * @param pageNum
     * @param pageSize
     * @param keyword
     * @return
     */
    @POST("index/search")
    @FormUrlEncoded
    Observable<BaseResponse<HomeWaterFallBean>> search(@Field("pageNum") int pageNum,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("keyword") String keyword);

    /**
     * 获取模板详情
     *
     * @param templateId
     * @return
     */
    @POST("template/detail")
    @FormUrlEncoded
    Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(@Field("templateId") int templateId);

    /**
     * 发布功夫出
     *
     * @return
     */
    @POST("template/publish")
    @FormUrlEncoded
    Observable<BaseResponse<String>> publish(@Field("userKey") String userKey,
                                             @Field("templateId") int templateId,
                                             @Field("templateName") String templateName,
                                             @Field("videoUrl") String videoUrl);

}
