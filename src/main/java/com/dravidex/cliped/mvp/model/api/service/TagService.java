/*
 * Declares the Retrofit calls for video tags: listing all tag groups, saving the chosen tags,
 * reading the user's tags and fetching featured videos for one tag.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * saveTag sends all tag ids in one String form field together with userKey, while getMyTag sends
 * no fields at all.
 */
public interface TagService {

    /**
     * 获取视频标签
     *
     * @return
     */
    @POST("index/tags")
    Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

    /**
     * 保存已选择的视频标签
     *
     * @param userKey
     * @param tagIds
     * @return
     */
    @POST("index/recordTag")
    @FormUrlEncoded
    Observable<BaseResponse> saveTag(@Field("userKey") String userKey,
                                     @Field("tagIds") String tagIds);

    /**
     * 获取标签列表
     *
     * @return
     */
    @POST("index/myTags")
    Observable<BaseResponse<List<TagBean>>> getMyTag();

    /**
     * 标签精选视频
     *
     * @param tagId
     * @return
     */
    @POST("index/tagPublicity")
    @FormUrlEncoded
    Observable<BaseResponse<List<HomeVideoBean>>> tagPublicity(@Field("tagId") int tagId);
}
