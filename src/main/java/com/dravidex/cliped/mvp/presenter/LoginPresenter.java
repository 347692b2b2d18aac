/*
 * Drives phone and WeChat sign-in for a login screen. getVCode checks a phone number and requests
 * a verification code, then tells the view to start or reset its countdown. login and wechatLogin
 * each send a login request; when the response reports success with code 0, they chain a second
 * request for the user's data, keyed by the returned user key. The fetched user is recorded for
 * analytics, persisted, cached in memory, and the view is told to refresh and close. Network
 * failures go through the injected RxErrorHandler.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.LoginContract;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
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

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void getVCode(String phone) {
        // Empty input and malformed numbers are rejected locally with a message, so no request is
        // sent for them. The emptiness check runs first, so phoneValidation never receives null or
        // an empty string.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            return;
        }
        if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        mModel.getVCode(phone)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse response) {
                        mRootView.timeCount();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.e(t);
                        mRootView.resetTimer();
                    }
                });
    }

    public void login(String phone, String vCode, String userExtra) {
        // Both fields must be non-empty before the number is validated. userExtra is passed
        // through unchecked and may be empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(vCode)) {
            mRootView.showMessage("请输入手机号或验证码");
            return;
        }
        if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        mModel.login(phone, vCode, userExtra)
                .flatMap(response -> {
                    if (response.success() && response.getCode() == 0) {
                        return mModel.getUserData(((LoginInfo) response.getData()).getUserKey());
                    } else throw new Exception(response.getMsg());
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo userInfo) {
                        // Runs only when both requests succeeded. The user key, VIP status and
                        // whole user object are stored before the view is notified, and killMyself
                        // is the last step.
                        MobclickAgent.onProfileSignIn(String.valueOf(userInfo.getUserId()));
                        SPUtils.putValue(mApplication, "user_key", userInfo.getUserKey());
                        SPUtils.putIntValue(mApplication, "user_vip_status", userInfo.getVipStatus());
                        SPUtils.saveObj(mApplication, "user_info", userInfo);
                        MemoryCacheDouCe.put("user", userInfo);
                        mRootView.updateUser();
                        mRootView.setIsBack(false);
                        mRootView.killMyself();
                    }
                });
    }

    public void wechatLogin(WxEntryBean wxEntryBean, String userExtra) {
        // A null bean is ignored silently: unlike login, no message is shown and no request is
        // sent.
        if (wxEntryBean != null) {
            mModel.login(wxEntryBean, userExtra)
                    .flatMap(response -> {
                        if (response.success() && response.getCode() == 0) {
                            return mModel.getUserData(((LoginInfo) response.getData()).getUserKey());
                        } else throw new Exception(response.getMsg());
                    })
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                        @Override
                        public void onResult(UserInfo userInfo) {
                            // Same steps as in login, except that the analytics sign-in is tagged
                            // with the wechat provider and a snackbar confirms the login.
                            MobclickAgent.onProfileSignIn("wechat", String.valueOf(userInfo.getUserId()));
                            SPUtils.putValue(mApplication, "user_key", userInfo.getUserKey());
                            SPUtils.putIntValue(mApplication, "user_vip_status", userInfo.getVipStatus());
                            SPUtils.saveObj(mApplication, "user_info", userInfo);
                            MemoryCacheDouCe.put("user", userInfo);
                            ArmsUtils.snackbarText("登录成功");
                            mRootView.updateUser();
                            mRootView.setIsBack(false);
                            mRootView.killMyself();
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
