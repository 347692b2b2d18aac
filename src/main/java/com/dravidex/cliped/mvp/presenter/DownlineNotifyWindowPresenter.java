/*
 * Backs a notification window with two model-driven actions. callServer fetches the app settings
 * and tries to open a group from the JSON in their qq field, telling the view when that cannot be
 * done. clearData asks the model to clear the user cache and stores the returned key and VIP
 * status. It then wipes the cached login, posts EventBus events to switch to and refresh the main
 * screens, and finishes each open activity marked with
 * ErrorHandleSubscriber.UserDownlineCloseActivity. Both requests run through the view-bound and
 * RxUtils schedulers, with errors sent to the injected RxErrorHandler.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.caijin.CommentUtil.SPUtils;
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
import com.dravidex.cliped.basic.utils.LoginCacheUtils;
import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class DownlineNotifyWindowPresenter extends BasePresenter<DownlineNotifyWindowContract.Model, DownlineNotifyWindowContract.View> {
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
    public DownlineNotifyWindowPresenter(DownlineNotifyWindowContract.Model model, DownlineNotifyWindowContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void callServer() {
        mModel.getSettings().compose(schedulerProvider.<SettingsBean>applySchedulers(mRootView)).compose(RxUtils.<SettingsBean>applySchedulers()).subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
            @Override
            public void onResult(SettingsBean data) {
                JSONObject obj = null;
                try {
                    // The qq field must hold a JSON object with an android string. A malformed
                    // value or a missing key lands in the catch below, which only logs, so the
                    // user sees no message.
                    obj = new JSONObject(data.getQq());
                    //执行跳转
                    boolean canOpen = CommonUtils.joinQQGroup(App.getInstance(), obj.getString("android"));//跳转QQ
                    // Shown only when CommonUtils.joinQQGroup reports it could not open the group.
                    if (!canOpen)
                        mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //清除缓存
    public void clearData() {
        mModel.clearUserCache().compose(schedulerProvider.<UserInfo>applySchedulers(mRootView)).compose(RxUtils.<UserInfo>applySchedulers()).subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
            @Override
            public void onResult(UserInfo data) {
//                youmeng 手动统计
                MobclickAgent.onProfileSignOff();
                // The returned key replaces the stored one instead of being removed, so later
                // reads of user_key, such as in CourseSchoolPresenter.getNetData, send this new
                // key.
                SPUtils.putValue(mApplication, "user_key", data.getUserKey());
                SPUtils.putIntValue(mApplication, "user_vip_status", data.getVipStatus());
                // Cached login info is cleared by passing null.
                LoginCacheUtils.cacheUserInfo(null, mApplication);
                Bundle bundleHome = new Bundle();
                // Tab index 0 is sent under the show_main_fragment tag; subscribers match on that
                // tag, so both strings must stay in step with the receivers.
                bundleHome.putInt("TabIndex", 0);
                EventBus.getDefault().post(bundleHome, "show_main_fragment");
                //刷新首页
                EventBus.getDefault().post(false, "refresh_home");
                //刷新个人中心
                EventBus.getDefault().post(true, "updateUser");
                MemoryCacheDouCe.remove("user");
                // CopyOnWriteArrayList iterates over a snapshot, so finishing activities inside
                // the loop does not disturb the iteration.
                CopyOnWriteArrayList<Activity> activities = App.getActivitys();
                if (activities.size() > 0) {
                    for (Activity activity : activities) {
                        if (activity != null && activity instanceof ErrorHandleSubscriber.UserDownlineCloseActivity) {
                            activity.finish();
                        }
                    }
                }
            }
        });
    }


}
