/*
 * Declares the Retrofit POST calls for shared settings, sharing data, storage tokens, version
 * checks, tab bars and user info, each returning an RxJava Observable. Form-encoded methods send
 * their @Field arguments as the request body.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.BottomTabBarModel;
import com.dravidex.cliped.mvp.model.entity.OssBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonService {

    /**
     * Same path and field as getShareBean below; both send the type as a form field and parse a
     * ShareBean.
     */
    @POST("setting/share")
    @FormUrlEncoded
    Observable<BaseResponse<ShareBean>> getShareData(@Field("type") int type);

    @POST("setting/share")
    @FormUrlEncoded
    Observable<BaseResponse<ShareBean>> getShareBean(@Field("type") int type);

    /**
     * Unlike most calls here, the result is parsed straight into OssBean rather than a
     * BaseResponse wrapper.
     */
    @POST("user/getOssToken")
    @FormUrlEncoded
    Observable<OssBean> getOssToken(@Field("userKey") String userKey);

    /**
     * Has no form annotation and no parameters, so the POST carries no body fields.
     */
    @POST("setting/hotUpdate")
    Observable<BaseResponse<Boolean>> isQuery();

    @POST("setting/getVersion")
    @FormUrlEncoded
    Observable<BaseResponse<UpdateBean>> getUpdate(@Field("packageName") String packageName,
                                                   @Field("channelName") String channelName,
                                                   @Field("versionCode") String versionCode);

    @POST("setting/pretend")
    Observable<BaseResponse<PretendBean>> getPretend();

    @POST("setting/all")
    Observable<BaseResponse<SettingsBean>> getSettings();

    /**
     * Returns the raw ResponseBody, so the caller must read and parse the body itself.
     */
    @FormUrlEncoded
    @POST("user/info")
    Observable<ResponseBody> getUserInfo(@Field("userKey") String userKey);

    @POST("setting/tabBars")
    Observable<BaseResponse<List<BottomTabBarModel>>> tabBarsHome();

}
