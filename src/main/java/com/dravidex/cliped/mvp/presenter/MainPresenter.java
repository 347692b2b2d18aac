/*
 * Drives the main screen: it fetches update info, home and splash ads, and the bottom tab bar from
 * the model, and pushes each result to the view. Once storage reads are allowed, it also starts
 * the video SDK in the background. Every network call follows one pattern: the model's Observable
 * passes through the injected SchedulerProvider transform bound to the view, and most also pass
 * through RxUtils.applySchedulers, before an ErrorHandleSubscriber built from mErrorHandler
 * reports back. onStart registers the presenter with UiConfigManager so server UI settings reach
 * onConfigUpdate, and onDestroy unregisters it and nulls four injected fields.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.server_config.UiConfigManager;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.mvp.contract.MainContract;
import com.dravidex.cliped.mvp.model.BottomTabBarModel;
import com.dravidex.cliped.mvp.model.entity.AdListMode;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.UpdateBean;
import com.dravidex.cliped.utils.AdUtils;
import com.rd.veuisdk.SdkEntry;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View>
        implements UiConfigManager.UiConfigUpdateCallback {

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
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 請求最新版本
     */
    public void getUpdate() {
        mModel.getUpdate()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UpdateBean>(mErrorHandler) {
                    @Override
                    public void onResult(UpdateBean updateBean) {
                        // The dialog flag is true only when the installed version code is
                        // positive, the server code is non-empty, and the installed code is lower
                        // than the parsed server code; for example, installed 12 against "13"
                        // gives true, while against "12" or "" gives false.
                        if (CommonUtils.getVersionCode(mRootView.getContext()) > 0 && !TextUtils.isEmpty(updateBean.getVersionCode()) && CommonUtils.getVersionCode(mRootView.getContext()) < Long.parseLong(updateBean.getVersionCode())) {
                            mRootView.showUpdateDialog(true, updateBean);
                        } else {
                            mRootView.showUpdateDialog(false, updateBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request still reaches the view as a false flag with an empty
                        // UpdateBean, so the screen gets an answer either way.
                        mRootView.showUpdateDialog(false, new UpdateBean());
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base teardown; several methods here read
        // mApplication or mErrorHandler, so none should be called once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Clears a static callback on ErrorHandleSubscriber, then undoes the registration made in
        // onStart so the shared UiConfigManager stops calling this presenter.
        ErrorHandleSubscriber.setDownlineCallback(null);
        UiConfigManager.removeUiConfigUpdateCallback(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the removal in onDestroy; from here on, UI config updates arrive in
        // onConfigUpdate.
        UiConfigManager.addUiConfigUpdateCallback(this);
    }

    /**
     * 检查视频处理所需权限，以及sdk的初始化（读存储权限）
     */
    public void checkPermissionValid() {
        // Work happens only when READ_EXTERNAL_STORAGE is granted and SdkEntry reports no earlier
        // initialization; otherwise the call does nothing, so it can be repeated, for example
        // after the permission is granted.
        if (PermissionUtils.isPermissionValid(mRootView.getContext(), "android.permission.READ_EXTERNAL_STORAGE") && !SdkEntry.isInitialized()) {
            // The Observable serves only to run initializeSdk on an io thread; it emits nothing,
            // and any exception is printed rather than passed on, so callers get no signal of
            // failure. The cast requires the Application to be the app's App class.
            Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                try {
                    ((App) mApplication).initializeSdk();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe();// 已授权，初始化sdk
        }
    }


    @Override
    public void onConfigUpdate(SettingsBean bean) {
        // Called by UiConfigManager while this presenter is registered; hands the new settings to
        // the view to restyle the bottom icons.
        mRootView.setBottomIconStyle(bean);
    }


    public void initConfig() {
        // getHomeAd itself goes on to call getSplashAd, so this one call requests both ad lists
        // and then checks the SDK permission.
        getHomeAd();
        checkPermissionValid();

    }


    public void getHomeAd() {
        // The result is shown only when its ad type is 1, its resource type is 0, and the
        // NewbieGuide preference guideAction is nonzero; that preference reads as 0 when it was
        // never written.
        mModel.getADList("1")
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<AdListMode>(mErrorHandler) {
                    @Override
                    public void onResult(AdListMode adListMode) {
                        if (adListMode != null) {
                            // only shown once the newbie guide has been acted on
                            if (adListMode.getAdType() == 1 && adListMode.getResourceType() == 0
                                    && mApplication.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE)
                                    .getInt("guideAction", 0) != 0) {
                                mRootView.showAdWindow(adListMode);
                            }
                        }
                    }

                    // The empty override means a failed home-ad request causes no report and no
                    // change on screen.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
        // Called right after subscribing to the home-ad request, without waiting for its result.
        getSplashAd();
    }

    public void getSplashAd() {
        // An ad of type 0 is downloaded to home_ad_res in the cache directory, and its details are
        // stored in the home_ad_cache preferences; any other result clears those preferences.
        mModel.getADList("0")
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<AdListMode>(mErrorHandler) {
                    @Override
                    public void onResult(AdListMode adListMode) {
                        if (adListMode != null && adListMode.getAdType() == 0) {
                            String url = adListMode.getResourceUrl();
                            String path = mApplication.getCacheDir().getPath() + "/home_ad_res";
                            final Context appContext = mApplication.getApplicationContext();
                            // The preferences are written only inside the callback passed to
                            // AdUtils.downloadAd, so the stored details change when the download
                            // helper runs it, not when the list arrives.
                            AdUtils.downloadAd(url, path, new Runnable() {
                                @Override
                                public void run() {
                                    SharedPreferences.Editor editor = appContext
                                            .getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE).edit();

                                    editor.putString("path", path);
                                    // Exactly one of htmlUrl and androidUrl is kept to match the
                                    // jump type; for example, jumpType 2 stores androidUrl and
                                    // removes a stale htmlUrl, and any other value removes both.
                                    if (adListMode.getJumpType() == 1) {  //1.H5 2.活动页面
                                        editor.putString("htmlUrl", adListMode.getHtmlUrl());
                                        editor.remove("androidUrl");
                                    } else if (adListMode.getJumpType() == 2) {
                                        editor.putString("androidUrl", adListMode.getAndroidUrl());
                                        editor.remove("htmlUrl");
                                    } else {
                                        editor.remove("htmlUrl");
                                        editor.remove("androidUrl");
                                    }
                                    editor.putInt("type", adListMode.getResourceType());
                                    editor.putInt("jumpType", adListMode.getJumpType());
                                    // commit writes synchronously on the callback's thread and
                                    // returns only once the values are stored.
                                    editor.commit();
                                }
                            });
                        } else {
                            // A null result or an ad type other than 0 removes all five keys, so
                            // no earlier splash ad stays described.
                            SharedPreferences.Editor editor = mApplication.getApplicationContext()
                                    .getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE).edit();
                            editor.remove("path");
                            editor.remove("type");
                            editor.remove("htmlUrl");
                            editor.remove("androidUrl");
                            editor.remove("jumpType");
                            editor.commit();

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });

    }


    public void requestShieldAd(AdListMode adListMode) {
        // Sends the ad id as a string; the response and any error are both ignored, so the caller
        // gets no feedback.
        mModel.noMorePopAd(String.valueOf(adListMode.getAdId()))
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {

                    }


                    @Override
                    public void onResult(BaseResponse baseResponse) {

                    }
                });
    }

    public void clearLottieCache() {
        // Deletes only the direct entries of the lottie cache folder and logs each path. The
        // folder itself stays, and a non-empty subfolder remains, because File.delete fails on it.
        File lottieCache = new File(mApplication.getCacheDir().getPath() + "/lottie");
        if (lottieCache.exists()) {
            for (File f : lottieCache.listFiles()) {
                f.delete();
                Timber.e("delete :" + f.getPath());
            }
        }
    }

    /**
     * 獲取首頁底部tabbar
     */
    public void getTabBar() {
        mModel.tabBarsHome().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<BottomTabBarModel>>(mErrorHandler) {
                    @Override
                    public void onResult(List<BottomTabBarModel> data) {
                        // A null or empty list leaves the current tabs in place.
                        if (data != null && data.size() > 0) mRootView.loadTab(data);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }


}
