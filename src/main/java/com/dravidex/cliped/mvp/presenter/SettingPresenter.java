/*
 * Drives the settings screen. Each public method starts one request through the model, or runs a
 * local cache-clearing task, and subscribes with an ErrorHandleSubscriber. Errors go to the
 * injected RxErrorHandler, and a result becomes one view action: a dialog, a message, a QQ group
 * join, a web page or a logout refresh. The injected fields are written after the constructor
 * returns, so they are null inside the constructor. onDestroy clears four of them, which means
 * methods that use those fields must not start after destroy.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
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
import com.dravidex.cliped.mvp.contract.SettingContract;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * These fields are filled by SettingPresenter_MembersInjector or
     * SettingPresenter_Factory.provideInstance, never by the constructor, so they are null until
     * injection completes.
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
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取设置的数据
     *
     * @param type listitem点击位置
     */
    public void getSettings(int type) {

        // The type only picks what happens with the fetched SettingsBean: 1 opens dialog kind 2
        // with the kefu text, 2 joins a QQ group, 5 opens the bottom sheet. Any other value, such
        // as 3, still fetches the settings and then does nothing.
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean bean) {
                        switch (type) {
                            case 1:
                                mRootView.getCommonDialog(2, bean.getKefu()).show();
                                break;
                            case 2:
                                try {
                                    // The qq field is parsed as a JSON object and its "android"
                                    // string is used as the join link. If that text is not valid
                                    // JSON or lacks the key, the JSONException is only printed and
                                    // no message is shown.
                                    JSONObject jsonObject = new JSONObject(bean.getQq());
                                    boolean qq = CommonUtils.joinQQGroup(mRootView.getActivity(), jsonObject.getString("android"));
                                    // joinQQGroup returning false is the only case that shows the
                                    // install-QQ hint.
                                    if (!qq) {
                                        mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 5:
                                mRootView.getBottomSheet(bean).show();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public void getShareData(int type) {

        // The type is passed straight to the model, and every successful result opens a new share
        // dialog built from the returned ShareBean.
        mModel.getShareData(type)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onResult(ShareBean bean) {
                        mRootView.getShareDialog(bean).show();
                    }
                });
    }


    /**
     * 清除缓存
     */
    public void clearCache() {
        // This runs on the io scheduler. onNext is emitted only after every clearing step has
        // finished, so on any exception the stack trace is printed, the error is passed to the
        // subscriber and the success message is not shown. The emitter is never completed.
        Observable.create(emitter -> {
            try {
                Utils.clearAllCache();
                Fresco.getImagePipeline().clearDiskCaches();
                // The target is a "dravidex" entry directly under the app's internal files
                // directory. File.delete returns false instead of throwing when it cannot remove
                // the entry, so that case still reaches onNext and the success message.
                String filePath = mApplication.getFilesDir().getPath() + File.separator + "dravidex";
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                emitter.onNext(new Object());
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onResult(Object o) {
                        mRootView.showMessage("缓存已清除~");
                    }
                });
    }

    /**
     * 前往反馈页
     */
    public void goToFeedBack() {
        // Unlike the other requests, this chain has no RxUtils.applySchedulers step, so the
        // subscriber receives the whole BaseResponse and unwraps the UserInfo itself through
        // getData.
        mModel.getUser()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<UserInfo> response) {
                        UserInfo data = response.getData();
                        // A user counts as logged out only when the key is empty and the id is 0
                        // together. A user with id 0 but a non-empty key still goes on to the
                        // feedback page.
                        if (data.getUserKey().equals("") && data.getUserId() == 0) {
                            mRootView.showMessage("尚未登录,无法反馈意见,请登录后再试~");
                            mRootView.startLoginActivity();
                            return;
                        }
                        // The feedback address carries the user id as its last query parameter,
                        // for example userId=42 for a user whose id is 42.
                        String url = "https://www.feedback.example/suggestAndroidWhite.html?appId=dravidex&userId=" + data.getUserId();
                        // WebViewActivity receives the address under EXTRA_URL and a fixed title
                        // under EXTRA_TITLE, and it is started from the view's activity.
                        Intent i = new Intent(mRootView.getActivity(), WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_URL", url);
                        bundle.putString("EXTRA_TITLE", "网页");
                        i.putExtras(bundle);
                        mRootView.getActivity().startActivity(i);
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logOut() {
        // Every step runs only after the server logout succeeds. The analytics profile is signed
        // off and the cached user info is set to null before "updateUser" is posted with false, so
        // receivers of that event run after the cleared state is stored. The view is refreshed
        // last.
        mModel.logOut()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo data) {

                        //MobclickAgent统计
                        MobclickAgent.onProfileSignOff();
                        //清缓存
                        LoginCacheUtils.cacheUserInfo(null, mApplication);
                        EventBus.getDefault().post(false, "updateUser");
                        mRootView.logoutRefresh();
                    }
                });
    }

    /**
     * 获取qq
     */
    public void getQQService() {
        // The two transformers are composed in the reverse order from the other methods. If the
        // map is null or has no "jumpLink" key, the result is silently ignored.
        mModel.getQQService()
                .compose(RxUtils.applySchedulers())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String, String> map) {

                        if (map != null && map.containsKey("jumpLink")) {
                            String jumpLink = map.get("jumpLink");
                            boolean joinQQGroup = CommonUtils.joinQQGroup(mRootView.getActivity(), jumpLink);
                            if (!joinQQGroup) {
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        }
                    }
                });
    }

    /**
     * schedulerProvider is not cleared here, unlike the other four injected fields.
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
