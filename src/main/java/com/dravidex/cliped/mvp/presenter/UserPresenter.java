/*
 * Drives the profile-editing screen. getOssToken checks the network, shows a progress dialog and
 * fetches temporary storage credentials. startUpload then pushes a local file to Alibaba OSS under
 * a timestamped key and hands the view's updateUser an address built from hostname, path and key.
 * updateUserInfo sends avatar, name and gender, caches the returned UserInfo and closes the
 * screen, while getUser loads the current user into the view. Each of the three requests is
 * composed with both the schedulerProvider and RxUtils transformers and reports errors through
 * mErrorHandler.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.utils.OssUtils;
import com.dravidex.cliped.mvp.contract.UserContract;
import com.dravidex.cliped.mvp.model.entity.OssBean;
import com.dravidex.cliped.utils.SDKUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Supplies a transformer bound to the view, applied before RxUtils.applySchedulers on every
     * request in this class.
     */
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * localFile is final so the nested subscriber and lambda can capture it. remoteFile only goes
     * to the token request; the upload key is built in startUpload and does not use it.
     */
    public void getOssToken(String remoteFile, final String localFile) {
        // Without a network, no request is made and no dialog is opened; only a message is shown.
        if (SDKUtils.isNetworkOk(mRootView.getContext())) {
            mRootView.showProgressDialog();
            mModel.getOssToken(remoteFile)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<OssBean>(mErrorHandler) {
                        @Override
                        public void onResult(@NonNull OssBean bean) {
                            // the upload runs off the main thread
                            Observable.create((ObservableEmitter<String> emitter) -> {
                                try {
                                    startUpload(localFile, bean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The catch block runs on the io thread, so the dialog and
                                    // message changes are posted to the UI thread.
                                    mRootView.getContext().runOnUiThread(() -> {
                                        mRootView.dismissProDialog();
                                        mRootView.showMessage("修改失败！");
                                    });
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }


                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The shared handler processes the error first; then the error's text
                            // is shown and the dialog opened before the request is closed.
                            super.onError(e);
                            mRootView.showMessage(e.getMessage());
                            mRootView.dismissProDialog();
                        }
                    });
        } else {
            mRootView.showMessage("请检查网络状态");
        }
    }

    /**
     * Needs a bean from the token request, because initOss is configured from its temporary key
     * id, secret, endpoint and security token before uploadFile uses it. The view is only told to
     * update once the upload callback reports success.
     */
    public void startUpload(String localFile, OssBean bean) {
        OssUtils.initOss(mRootView.getContext(), bean.getTempAccessKeyId(), bean.getTempAccessKeySecret(), bean.getEndpoint(), bean.getSecurityToken());
        // object name: current time followed by a random number in [1000, 10000)
        String Str = String.valueOf(System.currentTimeMillis()) + (int) (1000 * (Math.random() * 9 + 1));
        // The object key is filePath + Str. For a random of 0.5 the suffix is
        // (int)(1000*(0.5*9+1)) = 5500, appended after the millisecond digits.
        OssUtils.uploadFile(bean.getBucketName(), bean.getFilePath() + Str, localFile,
                new OssUtils.OnUploadListener() {
                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    }

                    @Override
                    public void onUploadSucc(String tip) {
                        // The view update is posted to the UI thread, and the address passed is
                        // hostname + filePath + Str, the same key that was uploaded.
                        mRootView.getContext().runOnUiThread(() -> {
                            mRootView.updateUser(bean.getHostname() + bean.getFilePath() + Str);
                        });
                    }


                    @Override
                    public void onUploadFail(String tip) {
                        mRootView.getContext().runOnUiThread(() -> {
                            // On failure, the dialog from getOssToken is closed and a failure
                            // message is shown.
                            mRootView.dismissProDialog();
                            mRootView.showMessage("修改失败！");
                        });

                    }
                });
    }


    public void updateUserInfo(String avatar, String name, String gender) {
        mModel.updateUserData(avatar,name,gender)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                               @Override
                               public void onResult(UserInfo userInfo) {
                                   // The returned user replaces the cached entry under key "user"
                                   // before the view is notified, so readers of that cache see the
                                   // new profile; the screen then closes itself.
                                   MemoryCacheDouCe.put("user", userInfo);
                                   mRootView.dismissProDialog();
                                   mRootView.notifyMine();
                                   mRootView.killMyself();
                               }
                           }
                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops four injected references after the base teardown; schedulerProvider and
        // rxPermissions stay assigned.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUser() {
        mModel.getUser()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                               @Override
                               public void onResult(UserInfo userInfo) {
                                   // A null result leaves the view untouched.
                                   if (userInfo != null) {
                                       mRootView.setUserKey(userInfo);
                                   }
                               }
                           }
                );

    }
}
