/*
 * Drives phone-number login. getVCode checks the number and asks the model to send a verification
 * code, and login checks the input, calls the login endpoint and, if it succeeds, loads the full
 * user record with the returned user key. The user is then cached and reported as signed in, and
 * the screen is closed. Unlike PayActivityPresenter, the SchedulerProvider here is injected.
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
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.utils.LoginCacheUtils;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.PhoneLoginContract;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {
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

    @Inject
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView) {
        super(model, rootView);
    }


    /**
     * An empty number or one rejected by CommonUtils.phoneValidation only shows a message; no
     * request is made.
     */
    public void getVCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
        } else if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
        } else {
            // timeCount on the view is called before the request is sent, and called again from
            // onResult when the response arrives.
            mRootView.timeCount();
            mModel.getVCode(phone)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applyDataSchedulers())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onResult(BaseResponse baseResponse) {
                            mRootView.timeCount();
                        }
                    });
        }

    }


    /**
     * Phone and password must both be non-empty and the number must pass validation; verifyCode is
     * passed on without any check.
     */
    public void login(String phone, String password, String verifyCode) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            mRootView.showMessage("请输入手机号或验证码");
        } else if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
        } else {
            mModel.login(phone, password, verifyCode)
                    .flatMap(baseResponse -> {
                        // Both success and a code of 0 are required; any other response throws
                        // with the server's message, which ends the chain in the handler's onError
                        // without calling getUserData.
                        if (baseResponse.success()&&baseResponse.getCode()==0) {
                            return mModel.getUserData(((LoginInfo) baseResponse.getData()).getUserKey());
                        } else {
                            throw new Exception(baseResponse.getMsg());
                        }
                    })
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                        @Override
                        public void onResult(UserInfo userInfo) {
                            // The numeric user id is passed as a string to the analytics sign-in.
                            MobclickAgent.onProfileSignIn(String.valueOf(userInfo.getUserId()));
                            // The memory cache "user" and the "user_key" preference that the
                            // VIP, collect and tag screens read.
                            LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                            // The cache is written before the view is told to update, and the
                            // screen closes only after that.
                            mRootView.updateUser();
                            mRootView.killMyself();
                        }
                    });

        }
    }


    /**
     * Nulls the injected fields, so a login callback arriving after this would find mApplication
     * null when caching the user.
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
     * Same as the pay screen: the site's base address followed by type, opened in WebViewActivity.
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
