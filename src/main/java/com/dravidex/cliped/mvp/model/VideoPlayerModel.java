package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.VideoPlayerContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.entity.OssBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the result player: OSS token for uploading the made video, publishing it, settings and
 * share data.
 */
@ActivityScope
public class VideoPlayerModel extends BaseModel implements VideoPlayerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * An error answer (an expired session, say) carries no credentials: RxUtils.applySchedulers
     * turns it into an error, so no upload starts without them.
     */
    @Override
    public Observable<OssBean> getOssToken(String userKey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssToken(userKey);
    }

    /**
     * By position: VideoPlayerActivity passes (userKey, templateId, templateName, uploaded video URL)
     * through the presenter, the order of template/publish.
     */
    @Override
    public Observable<BaseResponse<String>> publish(String userKey, int templateId, String templateName, String videoUrl) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).publish(userKey, templateId, templateName, videoUrl);
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData(int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(type);
    }
}
