/*
 * Drives a tool screen. It loads tool entries and banners from the model and hands them to the
 * view, caches flags from the server, opens a QQ group from settings, registers a push id once,
 * and reacts when the server reports the user offline. Each network call composes a model
 * Observable with the scheduler transformers and consumes it with an ErrorHandleSubscriber bound
 * to the injected error handler. getToolData also starts the banner request and, after the tool
 * list completes, checks storage permission before starting the SDK on an IO thread. onStart
 * registers this presenter as the downline callback, and onDestroy passes null in its place.
 */
package com.dravidex.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.caijin.CommentUtil.SPUtils;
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
import com.dravidex.cliped.basic.network.DownlineCallback;
import com.dravidex.cliped.basic.network.DownlineUserMode;
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.mvp.contract.ToolContract;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;
import com.dravidex.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.rd.veuisdk.SdkEntry;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class ToolPresenter extends BasePresenter<ToolContract.Model, ToolContract.View> implements DownlineCallback {
    /**
     * ToolPresenter_MembersInjector assigns these package-visible fields directly after
     * construction.
     */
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
    public ToolPresenter(ToolContract.Model model, ToolContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the downline callback set in onStart. The four references below are then
        // dropped.
        ErrorHandleSubscriber.setDownlineCallback(null);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPretend() {
        mModel.getPretend()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PretendBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<PretendBean> bean) {
                        // If the response carries no data, earlier "pretend_int" and "pretend_msg"
                        // values stay in the memory cache unchanged.
                        PretendBean data = bean.getData();
                        if (data != null) {
                            MemoryCacheDouCe.put("pretend_int", data.getIsPretend());
                            MemoryCacheDouCe.put("pretend_msg", data.getPublishMsg());
                        }
                    }

                    // Empty override that does not call super, so a failed request is ignored and
                    // the cache keeps its previous values.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    public void getSettings() {
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean bean) {
                        JSONObject qq = null;
                        try {
                            // getQq() must hold a JSON object. Its "android" string goes to
                            // CommonUtils.joinQQGroup, and a false result shows the fixed message
                            // below.
                            qq = new JSONObject(bean.getQq());
                            if (!CommonUtils.joinQQGroup(mRootView.getContext(), qq.getString("android"))) {

                                mRootView.showMessage("\u672a\u5b89\u88c5\u624b\u673aQQ\u6216\u5b89\u88c5\u7684\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u5b89\u88c5\u6700\u65b0\u7248\u624b\u673aqq");
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing "android" key ends up here; the error is
                            // only printed and no message is shown.
                            e.printStackTrace();
                        }
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void checkPermission() {
        // Requests permission when storage read access is missing or SdkEntry is not initialized;
        // if both conditions are met, nothing happens. The view's activity must be a
        // FragmentActivity for the cast below.
        if (!PermissionUtils.isPermissionValid(mRootView.getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) || !SdkEntry.isInitialized()) {
            // 动态授权
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // Success is the only path to initSdk. Both failure callbacks are
                            // empty, so a denial leaves the SDK uninitialized without notice.
                            initSdk();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        }
                    }, new RxPermissions((FragmentActivity) mRootView.getActivity()),
                    mErrorHandler);
        }
    }

    private void initSdk() {
        // Emits nothing and exists so that subscribeOn(Schedulers.io()) runs App.initializeSdk off
        // the calling thread. mApplication must be an App, and any exception is printed and
        // swallowed.
        Observable.create(emitter -> {
                    //初始化SDK
                    try {
                        ((App) mApplication).initializeSdk();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void getBanners() {
        mModel.getBanners().compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<SchoolBannerBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<SchoolBannerBean> bean) {
                        mRootView.setBannerData(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the view still gets an empty list, so setBannerData is called
                        // on both paths.
                        mRootView.setBannerData(new ArrayList<>());
                    }
                });
    }

    public void getToolData() {
        mModel.getToolData().compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(
                new ErrorHandleSubscriber<List<ToolDataBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<ToolDataBean> bean) {
                        mRootView.setToolData(bean);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete only follows a stream that did not fail, so the permission
                        // and SDK check is skipped when the tool request errors.
                        super.onComplete();
                        checkPermission();
                    }
                }
        );
        // Starts right after subscribing, not after the tool list arrives, so both requests run
        // concurrently.
        getBanners();
    }

    public void jPush() {
        UserInfo user = (UserInfo) MemoryCacheDouCe.getObject("user");
        // A null id returns early; an empty one is refreshed from JPushInterface before the checks
        // below.
        if (App.registrationId == null)return;
        if (App.registrationId.isEmpty()) {
            App.registrationId = JPushInterface.getRegistrationID(mApplication);
        }
        // Sends the id only when there is a cached user with a non-empty key, the id is non-empty,
        // and "jpush_notify" is unset. Success sets that flag, so later calls skip the request.
        if (user != null && !user.getUserKey().isEmpty() && !App.registrationId.isEmpty() && !SPUtils.getBooleanValue(mApplication, "jpush_notify")) {
            mModel.jPushNotify(App.registrationId).compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onResult(String s) {
                            SPUtils.putBooleanValue(mApplication, "jpush_notify", true);
                        }
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From here on, onError(DownlineUserMode) is the callback handed to ErrorHandleSubscriber
        // until onDestroy clears it.
        ErrorHandleSubscriber.setDownlineCallback(this);
    }

    //用户下线逻辑
    @Override
    public void onError(DownlineUserMode mode) {
        // The stored "user_info" is checked first and the server payload is the fallback. Example:
        // a stored id of 0 becomes "0", so the id from mode.getData() is used instead.
        Object object = SPUtils.getObj(mApplication, "user_info");
        String userId = null;
        if (object instanceof UserInfo) {
            userId = String.valueOf(((UserInfo) object).getUserId());
        }
        if (TextUtils.isEmpty(userId) || TextUtils.equals("0", userId)) {
            if (mode != null) {
                DownlineUserMode.DataBean data = mode.getData();
                if (data != null) {
                    userId = data.getUserId();
                }
            }
        }


        // The notice activity opens before the cache is cleared; the "userId" extra is added only
        // when an id was found.
        Intent intent = new Intent(mRootView.getContext(), DownlineNotifyWindowActivity.class);
        if (!TextUtils.isEmpty(userId)) {
            intent.putExtra("userId", userId);
        }
        mRootView.launchActivity(intent);

        mModel.clearUserCache().compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo bean) {
                        // The returned UserInfo replaces the stored key and VIP status. The
                        // "updateUser" EventBus post and the removal of "user" then tell other
                        // code the session has ended.
                        MobclickAgent.onProfileSignOff();
                        SPUtils.putValue(mApplication, "user_key", bean.getUserKey());
                        SPUtils.putIntValue(mApplication, "user_vip_status", bean.getVipStatus());
                        EventBus.getDefault().post(true, "updateUser");
                        MemoryCacheDouCe.remove("user");
                        // Iteration runs over a snapshot, so list changes during finish() cannot
                        // break the loop. Only activities that implement UserDownlineCloseActivity
                        // are closed.
                        CopyOnWriteArrayList<Activity> activitys = App.getActivitys();
                        if (activitys.size() > 0) {
                            for (Activity activity : activitys) {
                                if (activity != null) {
                                    if (activity instanceof ErrorHandleSubscriber.UserDownlineCloseActivity) {
                                        activity.finish();
                                    }
                                }
                            }
                        }

                    }
                });
    }
}
