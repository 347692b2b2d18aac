package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.AEDetailContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.api.service.ToolService;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the template detail screen: settings, collect/uncollect, share data and the QQ
 * service link.
 */
@ActivityScope
public class AEDetailModel extends BaseModel implements AEDetailContract.Model {
    /**
     * setting/share type of the template detail page; the other share callers use 1 too.
     */
    private static final int SHARE_TYPE = 1;

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AEDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    /**
     * AEDetailPresenter passes (tpVideoId, pageSource, status); template/collect takes (userKey,
     * tpVideoId, status), so the key comes from the signed-in user and the page source is not sent.
     */
    @Override
    public Observable<BaseResponse<Boolean>> collect(String tpVideoId, int pageSource, int status) {
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class)
                .collect(user != null ? user.getUserKey() : "", Integer.parseInt(tpVideoId), status);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(SHARE_TYPE);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getQQService() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getQqkefu();
    }
}
