/*
 * Declares the Retrofit calls for search: hot keywords and paged keyword search.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;
import com.dravidex.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getSearchData posts pageNum, pageSize and keyword to index/search, the same path and result type
 * as HomeAETemplateService.search, so either interface yields HomeWaterFallBean pages.
 */
public interface SearchService {

    /**
     * 搜索热词
     *
     * @return
     */
    @POST("index/hotKeyword")
    Observable<BaseResponse<List<TagSearchHotBean>>> getSearchHotTags();

    /**
     * 搜索视频
     *
     * @param pageNum
     * @param pageSize
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("index/search")
    Observable<BaseResponse<HomeWaterFallBean>> getSearchData(@Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("keyword") String keyword);
}
