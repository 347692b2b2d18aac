/*
 * Presenter for the user center screen that subscribes to the model's Observables for user data,
 * settings and a QQ service link, and routes each result to the view. Failures go through the
 * injected RxErrorHandler. getUserData keeps the user in the MemoryCacheDouCe entry "user" and,
 * once the user stream completes, calls checkPermission, which may initialize the SDK through App.
 * Every request method reads schedulerProvider, so field injection must finish before any of them
 * is called.
 */
package com.dravidex.cliped.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.mvp.contract.MineCenterContract;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.ui.activity.UserActivity;
import com.rd.veuisdk.SdkEntry;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MineCenterPresenter extends BasePresenter<MineCenterContract.Model, MineCenterContract.View> {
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
    RxPermissions rxPermissions;

    /* 构造 */
    @Inject
    public MineCenterPresenter(MineCenterContract.Model model, MineCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs two requests. The getUser stream decides the login state, and if a user is already
     * cached, a refresh by user key updates the view and the cache again.
     */
    public void getUserData(){
        mModel.getUser()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo info) {
                        // A user counts as logged in only with a non-empty key and a non-zero id.
                        // For example, key "" with id 5, or any key with id 0, takes the logout
                        // branch.
                        if (!info.getUserKey().equals("") && info.getUserId() != 0) {
                            mRootView.setLogin(true);
                            mRootView.setUserData(info);
                            MemoryCacheDouCe.put("user", info);
                        } else {
                            mRootView.setLogin(false);
                            mRootView.logOut();
                        }
                    }

                    // onComplete is not called when the stream errors, so the permission check
                    // runs only after a successful getUser stream.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkPermission();
                    }
                });
        // 刷新user的信息
        info = (UserInfo) MemoryCacheDouCe.getObject("user");
        // This read happens as soon as subscribe returns and is not ordered after the first
        // request's onResult. It uses whatever "user" entry the cache holds at that moment, and
        // with no entry, no refresh is made.
        if (info != null) {
            mModel.getUserData(info.getUserKey())
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applyDataSchedulers())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                        @Override
                        public void onResult(BaseResponse<UserInfo> response) {
                            info = response.getData();
                            mRootView.setUserData(info);
                            MemoryCacheDouCe.put("user", info);
                        }

                        // The empty override replaces the default error handling, so a failed
                        // refresh leaves the view and the cache unchanged and reports nothing
                        // through mErrorHandler.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Holds the last user read from the cache or set by the refresh in getUserData, and keeps it
     * between calls.
     */
    private UserInfo info;
    public void getSettings(){
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean bean) {
                        mRootView.showBanner(bean);
                    }
                });
    }

    /**
     * Here RxUtils.applySchedulers is composed before the scheduler provider, the reverse of the
     * other requests.
     */
    public void getQQService(){
        mModel.getQQService()
                .compose(RxUtils.applySchedulers())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String,String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String,String> map) {
                        // A null map, or one without "jumpLink", ends the call silently. Otherwise
                        // the link goes to CommonUtils.joinQQGroup, and a false result shows the
                        // install hint.
                        if (map != null && map.containsKey("jumpLink")) {
                            String s = map.get("jumpLink");
                            boolean b = CommonUtils.joinQQGroup(mRootView.getActivity(), s);
                            if (!b) {
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        }
                    }
                });
    }
    /**
     * 检测权限
     */
    @SuppressLint("CheckResult")
    public void checkPermission() {
        // The request runs when storage read access is missing or the SDK is not yet initialized,
        // so a granted permission alone does not skip it. The success callback is the only place
        // here that calls initializeSdk.
        if (!PermissionUtils.isPermissionValid(mRootView.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")
                || !SdkEntry.isInitialized()) {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                // The cast requires the injected Application to be an App, or it throws
                // ClassCastException.
                @Override
                public void onRequestPermissionSuccess() {
                    //request permission success, do something.
                    ((App) mApplication).initializeSdk();
                }

                // A denial only skips initialization and shows nothing, and a later
                // checkPermission call repeats the check.
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //request permission failed.
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    //request permission failed, and ask never again
                }
            }, rxPermissions, mErrorHandler);
        }
    }

    /**
     * Uses the same login test as getUserData on the user from getUserForRxCache, but only
     * navigates: to UserActivity when logged in, otherwise to login. It writes nothing to the
     * cache.
     */
    public void getUserDataForRxCache() {
        mModel.getUserForRxCache()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo info) {
                        if (!info.getUserKey().equals("") && info.getUserId() != 0) {
                            Intent intent = new Intent(mRootView.getContext(), UserActivity.class);
                            mRootView.launchActivity(intent);
                        } else {
                            mRootView.startLoginActivity();
                        }
                    }
                });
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
