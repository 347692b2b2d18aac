/*
 * Drives a video detail screen. Four methods send one model request each through the view-bound
 * and shared scheduler transformers, then report the result to the view. Request errors go to the
 * injected RxErrorHandler, so onResult runs only on success. complain and feedback instead build a
 * page address from the in-memory "user" entry and open it in WebViewActivity. onDestroy drops
 * several injected references, so no request method should run after it.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.contract.AEDetailContract;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class AEDetailPresenter extends BasePresenter<AEDetailContract.Model, AEDetailContract.View> {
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
    public AEDetailPresenter(AEDetailContract.Model model, AEDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends a collect or uncollect request. status is final so the callback can choose the message
     * and pass the same value to upDateUI: status 0 shows the cancel message and calls
     * upDateUI(0), and any other value shows the collect message.
     */
    public void collect(String tpVideoId, int pageSource, final int status) {
        mModel.collect(tpVideoId, pageSource, status)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onResult(Boolean o) {
                        String msg = "收藏成功";
                        if (status == 0) {
                            msg = "取消收藏成功";
                        }
                        mRootView.showMessage(msg);
                        mRootView.upDateUI(status);
                    }
                });
    }

    /**
     * Fetches share content and hands it straight to the view's share dialog; on a failed request
     * no dialog appears.
     */
    public void getShareData() {
        mModel.getShareData().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onResult(ShareBean s) {
                        mRootView.showShareDialog(s);
                    }
                });
    }

    /**
     * Reads the settings, parses their qq field as a JSON object and passes the value under its
     * "android" key to joinQQGroup.
     */
    public void addQQGroup() {
        mModel.getSettings().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean s) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s.getQq());
                            boolean b = CommonUtils.joinQQGroup(mRootView.getContext(), object.getString("android"));
                            // A false return from joinQQGroup means the join could not be started,
                            // so the user is told to install or update the required app.
                            if (!b) {
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Opens the report page for a video in WebViewActivity. A null video, or a user who is not
     * logged in, stops the method early with a message instead.
     */
    public void complain(HomeVideoBean video) {
        if (video == null) {
            mRootView.showMessage("举报出问题了,请联系客服反馈,感谢您对我们的支持");
            return;
        }
        UserInfo userInfo = (UserInfo) MemoryCacheDouCe.getObject("user");
        // Login is judged from the in-memory "user" entry: a missing entry or an empty user key
        // counts as logged out.
        if (userInfo == null || userInfo.getUserKey().equals("")) {
            mRootView.showMessage("尚未登录,无法举报,请登录后再试~");
            return;
        }
        // The address carries the video's tpVideoId and the reporting user's id as query
        // parameters.
        String url = "https://www.videoapp.example/reportAndroidWhite.html?tpVideoId=" + video.getTpVideoId() + "&reportUserId=" + userInfo.getUserId();
        Intent intent = new Intent(mRootView.getContext(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", url);
        bundle.putString("EXTRA_TITLE", "网页");
        intent.putExtras(bundle);
        mRootView.getContext().startActivity(intent);

    }

    /**
     * Opens the feedback page after the same login check as complain, putting the user id into the
     * address.
     */
    public void feedback(HomeVideoBean video) {
        UserInfo userInfo = (UserInfo) MemoryCacheDouCe.getObject("user");
        if (userInfo == null || userInfo.getUserKey().equals("")) {
            mRootView.showMessage("尚未登录,无法反馈意见,请登录后再试~");
            return;
        }
        String url = "https://www.videoapp.example/suggestAndroidWhite.html?appId=dravidex&userId=" + userInfo.getUserId();
        Intent intent = new Intent(mRootView.getContext(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", url);
        bundle.putString("EXTRA_TITLE", "网页");
        intent.putExtras(bundle);
        mRootView.getContext().startActivity(intent);

    }

    /**
     * Requests a link map and passes its value to joinQQGroup only when the map holds a "jumpLink"
     * entry; a null map or a missing key does nothing.
     */
    public void getQQService() {
        mModel.getQQService().compose(RxUtils.applySchedulers())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String, String> stringStringMap) {
                        if (stringStringMap != null && stringStringMap.containsKey("jumpLink")) {
                            String uri = stringStringMap.get("jumpLink");
                            boolean b = CommonUtils.joinQQGroup(mRootView.getContext(), uri);
                            if (!b) {
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then clears the error handler, AppManager, image loader and
     * Application references held by this presenter.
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
