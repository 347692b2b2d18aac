/*
 * Drives a user-center screen by fetching the user profile, settings, a support-group link, a list
 * of videos, template details and counts of collected and released items through the model, then
 * pushing the results to the view. Each request composes two scheduler transformers and subscribes
 * with an ErrorHandleSubscriber, so that failures reach the shared RxErrorHandler. The collect and
 * release counts are exceptions: their onError bodies are empty. getUserData caches a logged-in
 * user under "user", which getLargeData later reads for its key, and on completion calls
 * checkPermission, which may request storage access and initialize the SDK.
 */
package com.dravidex.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;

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
import com.dravidex.cliped.basic.utils.PermissionUtils;
import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.ui.activity.UserActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MineCenter2Presenter extends BasePresenter<MineCenter2Contract.Model, MineCenter2Contract.View> {
    /**
     * A single shared formatter that turns the current time into text for getLarge.
     * SimpleDateFormat keeps internal state, so it must only be used from one thread at a time.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The fields marked with this annotation are assigned by MineCenter2Presenter_MembersInjector
     * after construction, so they are null inside the constructor.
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
    /**
     * Used by checkPermission to ask for storage access; unlike four of the other injected fields,
     * onDestroy does not clear it.
     */
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public MineCenter2Presenter(MineCenter2Contract.Model model, MineCenter2Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * Refreshes the login state shown by the view and caches the user for later requests; it then
     * triggers the permission check once the stream completes.
     */
    public void getUserData() {
        mModel.getUser()
                .compose(schedulerProvider.applySchedulersSimple())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {

                    @Override
                    public void onResult(UserInfo userInfo) {

                        // A user counts as logged in only when the key is non-empty and the id is
                        // non-zero. For example, key "abc" with id 0 still takes the logged-out
                        // branch.
                        if(userInfo.getUserKey().equals("") || userInfo.getUserId() == 0){
                            mRootView.setLogin(false);
                            mRootView.logOut();
                        }else {
                            mRootView.setLogin(true);
                            mRootView.setUserData(userInfo);
                            // Stored under "user" so that getLargeData can read the key back; on
                            // the logged-out branch nothing is written, and any earlier entry
                            // stays.
                            MemoryCacheDouCe.put("user", userInfo);
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();


                        checkPermission();
                    }

                });
    }


    /**
     * The response is not used; only a failure has a visible effect, through mErrorHandler.
     */
    public void getSettings() {
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {

                    @Override
                    public void onResult(SettingsBean result) {

                    }

                });
    }


    /**
     * Fetches a link and tries to open the QQ group it points to, telling the user when that
     * cannot be done.
     */
    public void getQQService() {


        // The two transformers are composed here in the reverse order from the other requests in
        // this class.
        mModel.getQQService()
                .compose(RxUtils.applySchedulers())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String, String> resultMap) {
                        // Does nothing unless the map contains "jumpLink". When joinQQGroup
                        // reports failure, the message tells the user that mobile QQ is not
                        // installed or that its version is unsupported, and asks them to install
                        // the latest version.
                        if (resultMap != null && resultMap.containsKey("jumpLink")) {
                            String jumpLink = resultMap.get("jumpLink");
                            if (!CommonUtils.joinQQGroup(mRootView.getActivity(), jumpLink)) {
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        }
                    }
                });


    }

    @SuppressLint("CheckResult")
    public void checkPermission(){

        // Asks for storage access when the permission is missing or the SDK is not yet
        // initialized; if both are already in place, nothing happens. Granting it casts
        // mApplication to App, which therefore must be the injected Application's type. Both
        // denial callbacks are empty, so a refusal leaves the SDK uninitialized without any
        // message.
        if (!PermissionUtils.isPermissionValid(mRootView.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                || !SdkEntry.isInitialized()) {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    App application = (App) mApplication;
                    application.initializeSdk();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {

                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                }
            }, rxPermissions, mErrorHandler);
        }



    }

    /**
     * Uses the same login test as getUserData, but instead of updating the view it routes to the
     * login screen or opens UserActivity.
     */
    public void getUserDataForRxCache(){

        mModel.getUserForRxCache()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {

                    @Override
                    public void onResult(UserInfo userInfo) {
                        if(userInfo.getUserKey().equals("") || userInfo.getUserId() == 0){
                            mRootView.startLoginActivity();
                        }else {
                            Intent intent = new Intent(mRootView.getContext(), UserActivity.class);

                            mRootView.launchActivity(intent);
                        }

                    }

                });


    }

    /**
     * The key stays "" when SdkEntry reports no login. Otherwise it is read from the user that
     * getUserData cached, so that call must have stored a user first.
     */
    public void getLargeData() {
        String key = "";
        if (SdkEntry.isLogin()) {
            key = MemoryCacheDouCe.getObject("user", UserInfo.class)
                    .getUserKey();
        }
        // getTime() passes epoch milliseconds, which DateFormat.format accepts as a Number and
        // renders in the "yyyy-MM-dd HH:mm:ss" pattern.
        mModel.getLarge(key,  simpleDateFormat.format(new Date().getTime()))
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {

                    @Override
                    public void onResult(List<HomeVideoBean> list) {
                        // Caps the list at 20 entries; a response of 35 items shows only indices
                        // 0–19. subList returns a view backed by the original list rather than a
                        // separate list.
                        if (list.size() > 20) {
                            list = list.subList(0, 20);
                        }
                        mRootView.setLargeData(list);
                    }

                });
    }


    /**
     * Loads the full template for the tapped video, merges the video's own media into it and opens
     * AEDetailActivity.
     */
    public void goTemplate(HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {

                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        // Copies the tapped bean's video URL and audio URL onto the template info
                        // before it is put in the Intent, so the detail screen shows this video's
                        // media.
                        AETemplateInfo info = templateBean.getUserAEInfo();
                        info.setVideoUrl(bean.getVideoUrl());
                        info.setUserAudioUrl(bean.getVideoAudio());


                        // The bean reaches the detail screen through a static field rather than
                        // the Intent, and it stays set until the next assignment.
                        AEDetailActivity.mHomeVideoBean = bean;

                        Intent intent = new Intent(mRootView.getActivity(), AEDetailActivity.class);
                        intent.putExtra("param_ae_info", info);
                        // Request code 700 lets the host activity recognize this result in
                        // onActivityResult.
                        mRootView.getActivity().startActivityForResult(intent, 700);

                    }
                });
    }

    public void getCollectData(){
        // The number shown is getTotal() from the response, not the length of the returned list.
        // An empty list forces 0 whatever the total says.
        mModel.getMyCollect(1,8)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler){

                    @Override
                    public void onResult(MyCollectBean myCollectBean) {
                        if(myCollectBean == null ||  myCollectBean.getList().size() == 0 ){
                            mRootView.setCollectNum(0);
                        }else {
                            mRootView.setCollectNum(myCollectBean.getTotal());
                        }
                    }

                    // Overridden with an empty body, so a failure never reaches mErrorHandler and
                    // the displayed count stays as it was.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void getMyRelease(){
        mModel.getMyRelease(1,8)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyReleaseListMode>(mErrorHandler){

                    // Same rule as the collect count: total from the response, or 0 when the
                    // response is null or its list is empty.
                    @Override
                    public void onResult(MyReleaseListMode myReleaseListMode) {
                        if(myReleaseListMode == null ||  myReleaseListMode.getList().size() == 0 ){
                            mRootView.setReleaseNum(0);
                        }else {
                            mRootView.setReleaseNum(myReleaseListMode.getTotal());
                        }
                    }

                    // Errors are swallowed here too, so a failed request leaves the release count
                    // unchanged and shows nothing.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * super.onDestroy runs first, then four injected references are dropped so that the presenter
     * stops holding them. schedulerProvider and rxPermissions are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;

    }
}
