/*
 * Backs the video player screen. getOssToken fetches temporary storage credentials, and
 * startUpload sends a local file to Alibaba OSS under a timestamped key, then calls the view's
 * publish with the resulting address. publish submits file path, duration, cover and title to the
 * model. getSettings and getShareData load server data and hand it to CommonUtils for sharing
 * through the Umeng social SDK. Unlike UserPresenter, no progress dialog is shown, and the upload
 * callbacks check that mRootView is non-null.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.utils.OssUtils;
import com.dravidex.cliped.mvp.contract.VideoPlayerContract;
import com.dravidex.cliped.mvp.model.entity.OssBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.utils.SDKUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VideoPlayerPresenter extends BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View> {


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
    public VideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The network check uses mRootView.getActivity(); with no connection, only a message is shown.
     */
    public void getOssToken(String remoteFile, final String localFile) {
        if (SDKUtils.isNetworkOk(mRootView.getActivity())) {
            mModel.getOssToken(remoteFile)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<OssBean>(mErrorHandler) {
                        @Override
                        public void onResult(@NonNull OssBean bean) {
                            // startUpload is called directly in onResult, without the io-thread
                            // hand-off that UserPresenter uses.
                            startUpload(localFile, bean);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // After the shared handler runs, the error's own message is shown to
                            // the user.
                            super.onError(e);
                            mRootView.showMessage(e.getMessage());
                        }
                    });
        } else {
            mRootView.showMessage("请检查网络状态");
        }
    }

    public void startUpload(String localFile, OssBean bean) {
        OssUtils.initOss(mRootView.getActivity(), bean.getTempAccessKeyId(), bean.getTempAccessKeySecret(), bean.getEndpoint(), bean.getSecurityToken());
        // object name: current time followed by a random number in [1000, 10000)
        final String Str = String.valueOf(System.currentTimeMillis()) + (int) (1000 * (Math.random() * 9 + 1));
        OssUtils.uploadFile(bean.getBucketName(), bean.getFilePath() + Str, localFile,
                new OssUtils.OnUploadListener() {
                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    }

                    @Override
                    public void onUploadSucc(String tip) {
                        // mRootView is checked before getActivity() and again inside the posted
                        // runnable, since it may be null by the time the runnable runs.
                        if (mRootView != null) {
                            mRootView.getActivity().runOnUiThread(() -> {
                                if (mRootView != null) {
                                    // Passes hostname + filePath + Str, matching the key just
                                    // uploaded.
                                    mRootView.publish(bean.getHostname() + bean.getFilePath() + Str);
                                }
                            });
                        }
                    }

                    @Override
                    public void onUploadFail(String tip) {
                        if (mRootView != null) {
                            mRootView.getActivity().runOnUiThread(() -> {
                                if (mRootView != null) {
                                    mRootView.showMessage("上传失败！");
                                }
                            });
                        }
                    }
                });
    }

    public void publish(String filePath, int duration, String coverUrl, String title, String content) {
        // The model's String result is not used; a fixed success message is shown instead.
        mModel.publish(filePath, duration, coverUrl,title)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                               @Override
                               public void onResult(String result) {
                                   mRootView.showMessage("视频上传成功");
                               }
                           }
                );

    }


    public void getSettings(SHARE_MEDIA share_media, UMShareListener umShareListener) {
        // When isDoubleClick returns true, no settings request is made and nothing is shared.
        if (!CommonUtils.isDoubleClick()) {
            mModel.getSettings()
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                                   @Override
                                   public void onResult(SettingsBean bean) {
                                       // Sharing starts only after the settings arrive, using the
                                       // platform and listener passed in.
                                       CommonUtils.share(mRootView.getActivity(),
                                               share_media, bean, umShareListener);
                                   }
                               }
                    );
        }
    }

    public void getShareData(SHARE_MEDIA share_media, UMShareListener umShareListener) {
        // Unlike getSettings, there is no double-click guard, so each call issues a request.
        mModel.getShareData(1)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onResult(ShareBean bean) {
                        CommonUtils.settingShare(mRootView.getActivity(), share_media, bean, umShareListener);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same teardown as UserPresenter: four references are cleared and schedulerProvider stays
        // set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
