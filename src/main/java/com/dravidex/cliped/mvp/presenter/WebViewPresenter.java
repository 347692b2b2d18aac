/*
 * Runs the web-view screen's two server actions: buying a VIP membership and reloading the user's
 * profile. buyVip asks the model for payment data, then either runs an Alipay PayTask on a new
 * thread and hands its result map to the view, or parses the reply as JSON into a WeChat PayReq
 * and sends it through the WeChat SDK, reporting each step to Umeng. getUserData fetches the
 * profile by the key kept in shared preferences, saves key, VIP status and the whole object, then
 * updates the view. Both requests pass through the injected scheduler transformer and RxUtils, and
 * failures go to the shared RxErrorHandler.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.alipay.sdk.app.PayTask;
import com.caijin.CommentUtil.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.contract.WebViewContract;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Used by the Alipay branch to serialize the payment result map; the WeChat branch builds its
     * own Gson instance.
     */
    Gson gson = new Gson();

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView) {
        super(model, rootView);
    }

    // payType 2 is Alipay, anything else is WeChat Pay
    public void buyVip(final int payType, int vipType) {
        // Reads the object that getUserData stores under the same "user" key.
        UserInfo userInfo = MemoryCacheDouCe.getObject("user", UserInfo.class);
        // A missing user or key is only reported; the purchase request still goes out, with a null
        // key in that case.
        if (userInfo == null || userInfo.getUserKey() == null) {

            MobclickAgent.reportError(App.getInstance(), "request " + (payType == 2 ? "zhifubao" : "wechat") + " pay faild : userkey==null ?" + (userInfo == null || userInfo.getUserKey() == null));
        }
        String userKey = userInfo == null ? null : userInfo.getUserKey();
        // The scheduler transformer bound to the view is applied first, then the RxUtils one.
        mModel.buyVip(userKey, payType, vipType).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onResult(String s) {
                // For payType 2 the server reply s is passed unchanged to Alipay as the order
                // string; for any other value it is parsed as JSON.
                if (payType == 2) {
                    MobclickAgent.reportError(App.getInstance(), "request zhifubao pay info :" + s + " userKey:" + userKey);
                    // payV2 blocks until the Alipay flow ends, so it runs on a separate thread;
                    // its true argument asks Alipay to show its loading indicator. payResult is
                    // therefore called on that worker thread, and with null when payV2 returned
                    // null.
                    Runnable payRunnable = () -> {
                        Map<String, String> result = new PayTask(mRootView.getActivity()).payV2(s, true);
                        if (result != null) {
                            String resultStr = gson.toJson(result);
                            MobclickAgent.reportError(App.getInstance(), "request zhifubao pay result : " + resultStr + " userKey:" + userKey);
                        } else {
                            MobclickAgent.reportError(App.getInstance(), "request zhifubao pay result faild 0x1 userKey:" + userKey);
                        }
                        mRootView.payResult(result);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    MobclickAgent.reportError(App.getInstance(), "request wechat pay info :" + s + " userKey:" + userKey);
                    Gson gson = new Gson();
                    // The reply is read as a raw Map, so a key missing from the JSON leaves the
                    // matching PayReq field null rather than failing here.
                    Map<String, String> res = gson.fromJson(s, Map.class);
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(mApplication, null);
                    // The app is registered with the same ID that is then set as appId, and
                    // registration happens before sendReq.
                    msgApi.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
                    PayReq request = new PayReq();
                    request.appId = CommonUtils.getWXIDProperties("ID_WEIXIN");
                    request.partnerId = res.get("partnerid");
                    request.prepayId = res.get("prepayid");
                    request.nonceStr = res.get("noncestr");
                    request.timeStamp = res.get("timestamp");
                    request.packageValue = "Sign=WXPay";
                    request.sign = res.get("sign");
                    String reqStr = gson.toJson(request);
                    // sendReq only hands the request to the WeChat app; the payment outcome is not
                    // delivered back to this method.
                    msgApi.sendReq(request);
                    MobclickAgent.reportError(App.getInstance(), "request wechat pay result :" + reqStr + " userKey:" + userKey);
                }

            }

            @Override
            public void onError(Throwable t) {
                // The base subscriber passes the error to RxErrorHandler first, then the view
                // shows the message and two reports are sent, one text and one with the throwable.
                super.onError(t);
                mRootView.showMessage(t.getMessage());
                MobclickAgent.reportError(App.getInstance(), "request" + (payType == 2 ? "zhifubao" : "wechat") + "pay result :" + t.getMessage());
                MobclickAgent.reportError(App.getInstance(), t);
            }
        });
    }


    public void getUserData() {
        // The key comes from shared preferences here, not from the in-memory cache that buyVip
        // reads.
        String userKey = SPUtils.getValue(mApplication, "user_key");
        mModel.getUserData(userKey).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
            @Override
            public void onResult(UserInfo userInfo) {
                // Writing both preferences and the "user" cache entry keeps the key used here and
                // the object read by buyVip in step.
                SPUtils.putValue(mApplication, "user_key", userInfo.getUserKey());
                SPUtils.putIntValue(mApplication, "user_vip_status", userInfo.getVipStatus());
                MemoryCacheDouCe.put("user", userInfo);
                mRootView.updateUI(userInfo);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears four injected references after the base cleanup; buyVip and getUserData use
        // mErrorHandler and mApplication, so they are not meant to run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
