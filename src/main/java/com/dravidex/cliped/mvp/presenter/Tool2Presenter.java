/*
 * Drives the tools screen. It loads tool entries and banners, checks storage permission before
 * starting the SDK behind SdkEntry, reads server settings to open a group link, sends the push
 * registration id until the server accepts it once, and handles a forced logout. Between onStart
 * and onDestroy it sits in the static downline-callback slot of ErrorHandleSubscriber, which lets
 * that class call onError here. Results go to the view and also into MemoryCacheDouCe, SPUtils
 * preferences and App statics.
 */
package com.dravidex.cliped.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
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
import com.dravidex.cliped.mvp.contract.Tool2Contract;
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

@FragmentScope
@SuppressWarnings("all")
public class Tool2Presenter extends BasePresenter<Tool2Contract.Model, Tool2Contract.View> implements DownlineCallback {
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
    public Tool2Presenter(Tool2Contract.Model model, Tool2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * No RxUtils transformer is applied, so the BaseResponse wrapper arrives intact and is
     * unwrapped by hand. Null data leaves the cached values unchanged.
     */
    public void getPretend() {
        mModel.getPretend()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PretendBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<PretendBean> pretendBeanBaseResponse) {
                        PretendBean pretendBean = pretendBeanBaseResponse.getData();
                        if (pretendBean != null) {
                            MemoryCacheDouCe.put("pretend_int", pretendBean.getIsPretend());
                            MemoryCacheDouCe.put("pretend_msg", pretendBean.getPublishMsg());
                        }
                    }

                    // Failures are swallowed and never reach the error handler, so the cache keeps
                    // its earlier values.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void getSettings() {
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    // The getQq string is parsed as a JSON object, and its "android" entry goes to
                    // CommonUtils.joinQQGroup. A false return shows a fixed message through the
                    // view.
                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        // Malformed JSON, or a missing "android" key, throws JSONException; it is
                        // only printed, and no message appears.
                        try {
                            JSONObject qq = new JSONObject(settingsBean.getQq());
                            if (!CommonUtils.joinQQGroup(mRootView.getContext(), qq.getString("android")))
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void checkPermission() {
        // The request runs if read access is missing or the SDK is not yet initialized. So a
        // granted permission with an uninitialized SDK still reaches initSdk through the success
        // callback, and when both checks pass nothing happens.
        if (!PermissionUtils.isPermissionValid(mRootView.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") || !SdkEntry.isInitialized()) {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    initSdk();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // A denial calls checkPermission again, which asks again while the permission
                    // is still missing. A permanent denial does nothing.
                    checkPermission();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                }
            }, new RxPermissions((FragmentActivity) mRootView.getActivity()), mErrorHandler);
        }
    }

    /**
     * initializeSdk runs on an io thread, away from the caller. Any exception is printed rather
     * than passed downstream, and the cast assumes the Application is App.
     */
    private void initSdk() {
        Observable.create(emitter -> {
            try {
                ((App)mApplication).initializeSdk();
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void getBanners() {
        mModel.getBanners()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<SchoolBannerBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<SchoolBannerBean> schoolBannerBeans) {
                        mRootView.setBannerData(schoolBannerBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure hands the view an empty list, so the banner area gets a list
                        // either way.
                        mRootView.setBannerData(new ArrayList<>());
                    }
                });
    }

    public void getToolData() {
        mModel.getToolData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<ToolDataBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<ToolDataBean> toolDataBean) {
                        mRootView.setToolData(toolDataBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        try {
                            checkPermission();
                        } catch (Exception e) {

                        }
                    }
                });
        // Banners start loading at once, alongside the tool request, and the two can finish in
        // either order.
        getBanners();
    }

    public void jPush() {
        UserInfo userInfo = (UserInfo) MemoryCacheDouCe.getObject("user");
        // A null id stops the method; an empty id is refilled from JPushInterface. The send then
        // needs a cached user with a non-empty key, a non-empty id and jpush_notify not yet true.
        // Example: id empty, user cached, flag false: the id is fetched, and if it is still empty
        // nothing is sent.
        if (App.registrationId == null) {
            return;
        } else if (App.registrationId.isEmpty()) {
            App.registrationId = JPushInterface.getRegistrationID(mApplication);
        }
        if (userInfo != null && !userInfo.getUserKey().isEmpty() && !App.registrationId.isEmpty()) {
            boolean aBoolean = SPUtils.getBooleanValue(mApplication, "jpush_notify");
            if (!aBoolean) {
                mModel.jPushNotify(App.registrationId)
                        .compose(schedulerProvider.applySchedulers(mRootView))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                            @Override
                            public void onResult(String s) {
                                // The flag is stored only on success, so a failed send is tried
                                // again on a later jPush call.
                                SPUtils.putBooleanValue(mApplication, "jpush_notify", true);
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ErrorHandleSubscriber.setDownlineCallback(null);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The slot is static, so the last presenter to register receives the callbacks, and this
        // onDestroy clears it.
        ErrorHandleSubscriber.setDownlineCallback(this);
    }

    @Override
    public void onError(DownlineUserMode userMode) {
        String userId = null;
        Object obj = SPUtils.getObj(mApplication, "user_info");
        if (obj instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) obj;
            userId = String.valueOf(userInfo.getUserId());
        }

        // The id from the stored user_info wins unless it is empty or "0"; then the downline
        // response's id is used. Example: stored id 0 and response id "42" give the extra "42". If
        // both are missing, no extra is added.
        if (TextUtils.isEmpty(userId) || TextUtils.equals("0", userId)) {
            if (userMode != null) {
                DownlineUserMode.DataBean dataBean = userMode.getData();
                if (dataBean != null)
                    userId = dataBean.getUserId();
            }
        }

        Intent intent = new Intent(mRootView.getContext(), DownlineNotifyWindowActivity.class);
        if (!TextUtils.isEmpty(userId))
            intent.putExtra("userId", userId);
        // The notice screen opens before the cache clear finishes, so it appears even if clearing
        // fails.
        mRootView.launchActivity(intent);

        mModel.clearUserCache()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo user) {
                        // The returned user's key and VIP status replace the stored ones, and
                        // "updateUser" is posted before the cached "user" entry is removed.
                        MobclickAgent.onProfileSignOff();
                        SPUtils.putValue(mApplication, "user_key", user.getUserKey());
                        SPUtils.putIntValue(mApplication, "user_vip_status", user.getVipStatus());
                        EventBus.getDefault().post(true, "updateUser");
                        MemoryCacheDouCe.remove("user");
                        // Only activities implementing UserDownlineCloseActivity are finished;
                        // null entries and all others stay open.
                        CopyOnWriteArrayList<Activity> activities = App.getActivitys();
                        if (activities.size() > 0) {
                            for (Activity activity : activities) {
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
