/*
 * Drives the purchase screen. It loads a page of videos and the VIP price tiers into lists the
 * view owns, refreshes the signed-in user's record, opens the template editor for a chosen video,
 * and starts an Alipay or WeChat payment for a price tier. Each network call passes through the
 * same two scheduler transformers and ends in an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. The user key comes from the "user_key" preference, with the "user" memory cache
 * as fallback, and getUserData writes both of them.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.dravidex.cliped.mvp.contract.PayActivityContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.VipPriceBean;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayActivityPresenter extends BasePresenter<PayActivityContract.Model, PayActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created here rather than injected, so the factory and members injector never set it.
     */
    SchedulerProvider schedulerProvider = new SchedulerProvider();
    /**
     * Shared with the Alipay branch of buyVip, which reads it from the payment thread to serialise
     * the result map.
     */
    Gson gson = new Gson();

    @Inject
    public PayActivityPresenter(PayActivityContract.Model model, PayActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fills the caller's list in place, so the view must hand in the same list its adapter reads;
     * pageIndex is passed through and the first model argument is always an empty string.
     */
    public void getData(List<HomeVideoBean> homeVideoBeans, int pageIndex) {
        mModel.getWaterFall("", pageIndex)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> homeVideoBeanList) {
                        // On a null or empty page the caller's list is left as it was, but the
                        // view is still told to refresh.
                        if (homeVideoBeanList != null && homeVideoBeanList.size() > 0) {
                            // The previous contents are replaced, not appended, so each call shows
                            // only the page just loaded.
                            homeVideoBeans.clear();
                            homeVideoBeans.addAll(homeVideoBeanList);
                            if (homeVideoBeanList.size() < 20) {
                                mRootView.setData();

                            } else {
                                mRootView.setData();
                            }
                        } else {
                            mRootView.setData();
                        }
                    }

                    // The view's onError runs after the shared handler has processed the failure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onError();
                    }
                });
    }


    /**
     * Fetches the template record for the video's template id and opens AEDetailActivity with it;
     * there is no onError override, so failures are left to the RxErrorHandler.
     */
    public void goTemplate(HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean aeTemplateInfo) {
                        // The template from the server gets this video's own video and audio URLs
                        // before it is passed on.
                        AETemplateInfo mUserTemplate = aeTemplateInfo.getUserAEInfo();
                        mUserTemplate.setVideoUrl(bean.getVideoUrl());
                        mUserTemplate.setUserAudioUrl(bean.getVideoAudio());
                        // Handed over through a static field rather than the intent, so
                        // AEDetailActivity reads whichever bean was set last.
                        AEDetailActivity.mHomeVideoBean = bean;
                        Intent intent = new Intent(mRootView.getActivity(), AEDetailActivity.class);
                        intent.putExtra("param_ae_info", mUserTemplate);
                        // The calling activity must handle request code 700 in onActivityResult to
                        // see what the editor returns.
                        mRootView.getActivity().startActivityForResult(intent, 700);
                    }
                });
    }

    /**
     * PayType 2 selects Alipay and any other value selects WeChat; id names the price tier and
     * goes straight to the model.
     */
    public void buyVip(final int PayType, int id) {
        String userKey = SPUtils.getValue(mApplication, "user_key");
        // The preference is checked first; only when it is null or empty is the "user" memory
        // cache that getUserData fills tried.
        if (TextUtils.isEmpty(userKey)) {
            UserInfo cacheData = MemoryCacheDouCe.getObject("user", UserInfo.class);
            if (cacheData != null && cacheData.getUserKey() != null && !TextUtils.isEmpty(cacheData.getUserKey())) {
                userKey = cacheData.getUserKey();
            } else {
                // When neither source has a key, an error report is sent and the order request
                // below still goes out with the key as it stands.
                MobclickAgent.reportError(App.getInstance(), "request " + (PayType == 2 ? "zhifubao" : "wechat") + " pay faild :" +
                        " userkey==null ?" + (userKey == null) + (" userKey: " + userKey));
            }
        }
        // A final copy so the lambdas and callbacks below can include the key in their reports.
        final String finalUserKey = userKey;
        mModel.buyVip(userKey, PayType, id)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onResult(String orderInfo) {

                        // For Alipay, orderInfo is the signed order string passed as is to
                        // PayTask.
                        if (PayType == 2) {
                            MobclickAgent.reportError(App.getInstance(), "request zhifubao pay info :" + orderInfo + " userKey:" + finalUserKey);
                            // payV2 blocks until the Alipay flow ends, so it runs off the main
                            // thread; mRootView.payResult is therefore called on that worker
                            // thread, with null if no result map came back.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(mRootView.getActivity());
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                if (result != null) {
                                    String json = gson.toJson(result);
                                    MobclickAgent.reportError(App.getInstance(), "request zhifubao pay result : " + json + " userKey:" + finalUserKey);
                                } else {
                                    MobclickAgent.reportError(App.getInstance(), "request zhifubao pay result faild 0x1 userKey:" + finalUserKey);
                                }
                                mRootView.payResult(result);
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            MobclickAgent.reportError(App.getInstance(), "request wechat pay info :" + orderInfo + " userKey:" + finalUserKey);
                            Gson gson = new Gson();
                            Map<String, String> map = gson.fromJson(orderInfo, Map.class);
                            IWXAPI api = WXAPIFactory.createWXAPI(mApplication, null);
                            // The app id read from "ID_WEIXIN" is used both to register with the
                            // WeChat API and as the request's appId.
                            api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
                            PayReq payReq = new PayReq();
                            payReq.appId = CommonUtils.getWXIDProperties("ID_WEIXIN");
                            payReq.partnerId = map.get("partnerid");
                            payReq.prepayId = map.get("prepayid");
                            payReq.nonceStr = map.get("noncestr");
                            payReq.timeStamp = map.get("timestamp");
                            // A fixed package value that is sent along with the other signed
                            // fields.
                            payReq.packageValue = "Sign=WXPay";
                            payReq.sign = map.get("sign");
                            String json = gson.toJson(payReq);
                            // sendReq only hands the request to WeChat; the payment outcome does
                            // not come back through this presenter.
                            api.sendReq(payReq);
                            MobclickAgent.reportError(App.getInstance(), "request wechat pay result :" + json + " userKey:" + finalUserKey);
                        }
                    }

                    // The failure goes to the shared handler, is shown to the user as a message,
                    // and is reported twice, once as text and once as the Throwable.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage(e.getMessage());
                        MobclickAgent.reportError(App.getInstance(), "request" + (PayType == 2 ? "zhifubao" : "wechat") + "pay result :" + e.getMessage());
                        MobclickAgent.reportError(App.getInstance(), e);
                    }
                });

    }


    /**
     * Sends the stored user key; a null or empty key is passed to the model unchanged.
     */
    public void getUserData() {
        String userKey = SPUtils.getValue(mApplication, "user_key");
        mModel.getUserData(userKey)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo userInfo) {
                        // Saves the key, VIP status and whole record, so later calls to buyVip and
                        // this method read the refreshed values.
                        SPUtils.putValue(mApplication, "user_key", userInfo.getUserKey());
                        SPUtils.putIntValue(mApplication, "user_vip_status", userInfo.getVipStatus());
                        SPUtils.saveObj(mApplication, "user_info", userInfo);
                        // Also fills the "user" memory cache that buyVip falls back on when the
                        // preference is empty.
                        MemoryCacheDouCe.put("user", userInfo);
                        mRootView.updateUI(userInfo);
                    }
                });
    }


    /**
     * Replaces the caller's list with the tiers for the fixed channel "dravidex", then tells the
     * view to redraw its price list.
     */
    public void getVipList(List<VipPriceBean> vipPriceBeans) {
        mModel.getVipList("dravidex")
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<VipPriceBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<VipPriceBean> data) {
                        vipPriceBeans.clear();
                        vipPriceBeans.addAll(data);
                        mRootView.setPriceList();
                    }
                });
    }


    /**
     * Clears the injected fields, so no method that reads mApplication or mErrorHandler may run
     * after this, including a late network callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Opens WebViewActivity on the site's base address followed by type; FLAG_ACTIVITY_NEW_TASK
     * lets the start go through launchActivity on the view.
     */
    public void go2AgreementOrPrivacy(String type) {
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL","https://www.app-site.example/"+type);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

}
