/*
 * Drives the re-login screen: WeChat sign-in, loading the signed-in user and opening a web page
 * for the agreement or privacy text. getAccessToken takes the SDK auth response, exchanges its
 * code for a token, refreshes it, fetches the WeChat profile and passes that to weChatLogin, which
 * logs into the backend and loads the user. wechatLogin runs the same backend step for a profile
 * the caller already has. Both login paths end alike: record the sign-in for analytics, cache the
 * user, tell the view to refresh, clear its back flag and close it.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.utils.LoginCacheUtils;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.contract.ReLoginContract;
import com.dravidex.cliped.mvp.model.entity.NewWxEntityBean;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReLoginPresenter extends BasePresenter<ReLoginContract.Model, ReLoginContract.View> {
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
     * Union id from the most recent access-token response. It is assigned only when a response
     * carries a non-null value and otherwise keeps its previous value; the second token step reads
     * it.
     */
    private String unionid;

    @Inject
    public ReLoginPresenter(ReLoginContract.Model model, ReLoginContract.View rootView) {
        super(model, rootView);
    }


    /*微信登录*/
    public void wechatLogin(WxEntryBean wxEntryBean, String openID) {

        // With a null bean nothing happens: no request, no message, and the loading state is not
        // touched.
        if (null != wxEntryBean) {
            // The user request runs only when the login response reports success and code 0, using
            // its user key. Any other response throws with the server's message, which ends the
            // chain in the error handler instead of onResult.
            mModel.login(wxEntryBean,openID)
                    .flatMap(listBaseResponse -> {
                        if (listBaseResponse.success()&&listBaseResponse.getCode()==0) {
                            return mModel.getUserData(listBaseResponse.getData().getUserKey());
                        } else {
                            //允许获取Observable终止程序
                            throw new Exception(listBaseResponse.getMsg());
                        }
                    })

                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                        @Override
                        public void onResult(UserInfo userInfo) {
                            // The numeric user id is turned into a string for the analytics
                            // profile, tagged with the provider label "wechat".
                            MobclickAgent.onProfileSignIn("wechat",String.valueOf(userInfo.getUserId()));
                            // The user is cached ("user" and the "user_key" preference) before
                            // updateUser() and killMyself() run.
                            LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                            ArmsUtils.snackbarText("登录成功");
                            // Runs after the user is cached; the back flag is cleared before
                            // killMyself closes the screen.
                            mRootView.updateUser();
                            mRootView.setIsBack(false);
                            mRootView.killMyself();
                        }
                    });
        }
    }

    /**
     * A null response ends the flow at once: a failure message is shown, loading is hidden, and no
     * request is made.
     */
    public void getAccessToken(SendAuth.Resp resp) {
        if (resp == null) {
            mRootView.showMessage("登录失败~");
            mRootView.hideLoading();
            return;
        }
        // Denied and cancelled results stop after a message. ERR_OK shows a message, hides loading
        // and falls through. Any other code skips the message and goes straight to the exchange
        // with resp.code.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mRootView.showMessage("授权失败~");
                mRootView.hideLoading();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("授权取消~");
                mRootView.hideLoading();
                break;
            case BaseResp.ErrCode.ERR_OK:
                mRootView.showMessage("授权成功~");
                mRootView.hideLoading();
                // falls through to exchange the code for a token
            default:
                // Three requests run in series: a token from the code, a refresh using its refresh
                // token, then the profile fetch with the refreshed access token and open id. A
                // null result at either token step throws, which routes to onError.
                mModel.getAccessToken(resp.code)
                        .flatMap(wxAccessTokenEntryBean -> {
                            if (wxAccessTokenEntryBean != null) {
                                if (wxAccessTokenEntryBean.getUnionid() != null) {
                                    unionid = wxAccessTokenEntryBean.getUnionid();
                                }
                                return mModel.getRefreshToken(wxAccessTokenEntryBean.getRefresh_token());
                            } else {
                                //允许获取Observable终止程序
                                throw new Exception("登录失败");
                            }
                        })
                        .flatMap(wxAccessTokenEntryBean -> {
                            if (wxAccessTokenEntryBean != null) {
                                // The union id saved from the first response is copied in only
                                // when the refresh response has none, so a value in the refresh
                                // response takes precedence.
                                if (unionid != null && null == wxAccessTokenEntryBean.getUnionid()) {
                                    wxAccessTokenEntryBean.setUnionid(unionid);
                                }
                                return mModel.getWxEntry(wxAccessTokenEntryBean.getAccess_token(), wxAccessTokenEntryBean.getOpenid());
                            } else {
                                //允许获取Observable终止程序
                                throw new Exception("登录失败");
                            }
                        })

                        .compose(schedulerProvider.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<NewWxEntityBean>(mErrorHandler) {
                            @Override
                            public void onResult(NewWxEntityBean wxEntryBean) {
                                // A profile with an empty avatar URL is given a fixed default
                                // image address before login. A null profile is passed on
                                // unchanged and then rejected by weChatLogin.
                                if (null != wxEntryBean && TextUtils.isEmpty(wxEntryBean.getHeadimgurl()))
                                    wxEntryBean.setHeadimgurl("https://source.videoapp.example/oss/headPortrait/default.png");
                                // On this path openID is always null, so the backend login
                                // receives only the profile.
                                weChatLogin(wxEntryBean, null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base handler reports the error first; loading is hidden
                                // afterwards so the view does not stay busy after a failed
                                // exchange.
                                super.onError(e);
                                mRootView.hideLoading();

                            }
                        });

                break;
        }
    }

    /**
     * Needs both a profile and its union id; if either is missing it only shows a message and
     * sends no request. Unlike wechatLogin, success here shows no snackbar.
     */
    private void weChatLogin(NewWxEntityBean wxEntryBean, String openID) {
        if (null != wxEntryBean && null != wxEntryBean.getUnionid()) {
            mModel.wxLogin(wxEntryBean,openID)
                    .flatMap(listBaseResponse -> {
                        if (listBaseResponse.success()&&listBaseResponse.getCode()==0) {
                            return mModel.getUserData(listBaseResponse.getData().getUserKey());
                        } else {
                            //允许获取Observable终止程序
                            throw new Exception(listBaseResponse.getMsg());
                        }
                    })

                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                        @Override
                        public void onResult(UserInfo userInfo) {
                            MobclickAgent.onProfileSignIn("wechat",String.valueOf(userInfo.getUserId()));
                            LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                            mRootView.updateUser();
                            mRootView.setIsBack(false);
                            mRootView.killMyself();
                        }
                    });
        } else {
            mRootView.showMessage("微信授权失败");

        }
    }

    /**
     * The page URL is the fixed site base followed directly by type, with no separator added. The
     * NEW_TASK flag allows the activity to be started from a context that is not itself an
     * activity.
     */
    public void go2AgreementOrPrivacy(String type) {
        Intent intent = new Intent(mRootView.getContext(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.videoapp.example/" + type);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }


    /**
     * Base cleanup runs first, then four injected references are dropped; schedulerProvider and
     * unionid keep their values.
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
