/*
 * Declares the Retrofit calls for the user's own area: published items and their deletion, VIP
 * prices and purchase, and listing and reading messages. All are POSTs returning an RxJava
 * Observable of BaseResponse, with @Field values sent as form fields.
 */
package com.dravidex.cliped.mvp.model.api.service;

import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.MsgBean;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;
import com.dravidex.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * queryMyReleaseData posts to user/publishList with only paging fields, while MyPublishService
 * sends a userKey to the same path.
 */
public interface MineService {

    /**
     * 获取我发布的功夫出列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("user/publishList")
    Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(@Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize);

    /**
     * 删除发布的功夫出
     *
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("template/delPublish")
    Observable<BaseResponse<Boolean>> deleteReleaseData(@Field("ids") String ids);

    /**
     * 获取VIP价格
     */
    @POST("vip/price")
    Observable<BaseResponse<VipPriceBean>> getVipPrice();

    /**
     * Unlike getVipPrice, which sends nothing, this call posts an app form field and expects a
     * list of prices.
     */
    @FormUrlEncoded
    @POST("vip/priceList")
    Observable<BaseResponse<List<VipPriceBean>>> getVipList(@Field("app") String app);

    /**
     * payType and vipType are plain ints passed through unchanged, and the result is typed as
     * BaseResponse<String>.
     */
    @FormUrlEncoded
    @POST("vip/buy")
    Observable<BaseResponse<String>> buyVip(@Field("userKey") String userKey,
                                            @Field("payType") int payType,
                                            @Field("vipType") int vipType);

    /**
     * 读取消息
     */
    @FormUrlEncoded
    @POST("user/readOne")
    Observable<BaseResponse> readMsg(@Field("userKey") String userKey,
                                     @Field("id") long id);

    /**
     * 获取温馨提示列表
     */
    @FormUrlEncoded
    @POST("user/msgList")
    Observable<BaseResponse<MsgBean>> getMsgList(@Field("userKey") String userKey,
                                                 @Field("pageNum") int pageNum,
                                                 @Field("pageSize") int pageSize);
}
