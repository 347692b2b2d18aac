/*
 * Declares a single parameterless Retrofit POST that fetches the course video list wrapped in
 * BaseResponse.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface CourseHotService {

    @POST("video/list")
    Observable<BaseResponse<List<CourseVideoBean>>> getCoureseHotData();

}
