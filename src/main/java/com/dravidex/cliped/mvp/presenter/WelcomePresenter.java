/*
 * Drives the welcome screen's WeChat sign-in and its links to agreement pages. getAccessToken
 * takes the SendAuth response from the WeChat SDK, trades its code for an access token, refreshes
 * that token, fetches the WeChat profile and hands it to weChatLogin. weChatLogin then logs into
 * the app's server, and wechatLogin starts that same server step from a WxEntryBean instead. Both
 * login paths load the user by the returned user key, cache it and open MainActivity, while the
 * unionid field links two steps of the token chain.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.utils.LoginCacheUtils;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.WelcomeContract;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.NewWxEntityBean;
import com.dravidex.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {

    /**
     * These fields are filled in after the constructor returns, so none of them may be used inside
     * the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    SchedulerProvider schedulerProvider;

    // unionid from the first access-token response, used when the refreshed token has none
    private String unionid;

    /**
     * Model and view are handed to BasePresenter, which holds them as mModel and mRootView for
     * every chain below.
     */
    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我们使用微信登录。
     */
    public void wechatLogin(WxEntryBean wxEntryBean, String appId) {
        // A null bean ends the call with no message and no change to the loading state, unlike the
        // null case in getAccessToken.
        if (wxEntryBean == null) return;
        // After the user fetch the stream carries BaseResponse<UserInfo> while the subscriber
        // takes UserInfo, so the composed transformers must produce the unwrapped user.
        mModel.login(wxEntryBean, appId)
                .flatMap(new Function<BaseResponse<LoginInfo>, ObservableSource<BaseResponse<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfo>> apply(BaseResponse<LoginInfo> login) throws Exception {
                        // Only a response that is both successful and has code 0 goes on to the
                        // user fetch; otherwise the server message becomes an exception, which
                        // skips onResult and goes to mErrorHandler through the subscriber.
                        if (login.success() && login.getCode() == 0) {
                            return mModel.getUserData(login.getData().getUserKey());
                        } else {
                            throw new Exception(login.getMsg());
                        }
                    }
                }).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo data) {
                        // On success it records the sign-in and caches the user ("user", "user_key"). Then
                        // it notifies the view, closes this screen and starts MainActivity.
                        MobclickAgent.onProfileSignIn("wechat", String.valueOf(data.getUserId()));
                        LoginCacheUtils.cacheUserInfo(data, mApplication);
                        mRootView.updateUser();
                        mRootView.setIsBack(false);
                        mRootView.killMyself();
                        mRootView.launchActivity(new Intent(mApplication, MainActivity.class));
                    }

                });
    }

    /**
     * Deny and cancel stop here with a message. OK shows a message, hides loading and goes on to
     * exchange resp.code.
     */
    public void getAccessToken(SendAuth.Resp resp) {
        if (resp == null) {
            mRootView.showMessage("登录失败~");
            mRootView.hideLoading();
            return;
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mRootView.showMessage("授权失败~");
                mRootView.hideLoading();
                return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("授权取消~");
                mRootView.hideLoading();
                return;
            case BaseResp.ErrCode.ERR_OK:
                mRootView.showMessage("授权成功~");
                mRootView.hideLoading();
                break;
        }

        // Three requests run strictly in turn through flatMap: the code for an access token, the
        // refresh token for a fresh token, then access token and openid for the profile. A null
        // bean or any thrown exception ends the chain in onError.
        mModel.getAccessToken(resp.code)
                .flatMap(new Function<WxAccessTokenEntryBean, ObservableSource<WxAccessTokenEntryBean>>() {
                    @Override
                    public ObservableSource<WxAccessTokenEntryBean> apply(WxAccessTokenEntryBean wxAccessTokenEntryBean) throws Exception {
                        if (wxAccessTokenEntryBean == null) {
                            throw new Exception("登录失败");
                        }

                        // Because flatMap runs this step before the next one, the saved value is
                        // always written before the refreshed token is checked below.
                        if (wxAccessTokenEntryBean.getUnionid() != null) {
                            unionid = wxAccessTokenEntryBean.getUnionid();
                        }
                        return mModel.getRefreshToken(wxAccessTokenEntryBean.getRefresh_token());
                    }
                })
                .flatMap(new Function<WxAccessTokenEntryBean, ObservableSource<NewWxEntityBean>>() {
                    @Override
                    public ObservableSource<NewWxEntityBean> apply(WxAccessTokenEntryBean wxAccessTokenEntryBean) throws Exception {
                        if (wxAccessTokenEntryBean == null) {
                            throw new Exception("登录失败");
                        }

                        // A unionid already present on the refreshed token is kept; only a missing
                        // one is filled from the saved field.
                        if (unionid != null && wxAccessTokenEntryBean.getUnionid() == null) {
                            wxAccessTokenEntryBean.setUnionid(unionid);
                        }

                        return mModel.getWxEntry(wxAccessTokenEntryBean.getAccess_token(),
                                wxAccessTokenEntryBean.getOpenid());
                    }
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewWxEntityBean>(mErrorHandler) {
                    @Override
                    public void onResult(NewWxEntityBean data) {
                        // fall back to a default avatar when the user has none
                        if (data != null && TextUtils.isEmpty(data.getHeadimgurl())) {
                            data.setHeadimgurl("https://source.videoapp.example/oss/headPortrait/default.png");
                        }
                        // Passes null as appId, so this path never sends an app id to wxLogin, and
                        // a null profile reaches weChatLogin's failure message.
                        weChatLogin(data, null);
                    }

                    // Errors go first to the default handler, and then the loading indicator is
                    // hidden.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * A missing profile, or one without a unionid, is rejected with a message before any server
     * call. Otherwise this follows the same login-then-user-fetch steps as wechatLogin.
     */
    private void weChatLogin(NewWxEntityBean newWxEntityBean, String appId) {
        if (newWxEntityBean == null || newWxEntityBean.getUnionid() == null) {
            mRootView.showMessage("微信授权失败");
            return;
        }

        mModel.wxLogin(newWxEntityBean, appId)
                .flatMap(new Function<BaseResponse<LoginInfo>, ObservableSource<BaseResponse<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfo>> apply(BaseResponse<LoginInfo> login) throws Exception {
                        if (login.success() && login.getCode() == 0) {
                            return mModel.getUserData(login.getData().getUserKey());
                        } else {
                            throw new Exception(login.getMsg());
                        }
                    }
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo data) {
                        MobclickAgent.onProfileSignIn("wechat", String.valueOf(data.getUserId()));
                        LoginCacheUtils.cacheUserInfo(data, mApplication);
                        mRootView.updateUser();
                        mRootView.setIsBack(false);
                        mRootView.killMyself();
                        mRootView.launchActivity(new Intent(mApplication, MainActivity.class));
                    }
                });
    }

    /**
     * Appends url to a fixed site prefix, so passing "privacy.html" yields the prefix followed by
     * privacy.html, and sends the result to WebViewActivity under the "EXTRA_URL" key.
     */
    public void go2AgreementOrPrivacy(String url) {
        Context context = mRootView.getContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        // Android requires the new-task flag when an activity is started from a Context that is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.videoapp.example/" + url);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    /**
     * super.onDestroy runs first, and then the injected references are dropped so the presenter no
     * longer holds the Application, the handler, the loader or the manager. schedulerProvider is
     * left set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
