package com.dravidex.cliped.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.ReLoginContract;
import com.dravidex.cliped.mvp.model.api.service.LoginService;
import com.dravidex.cliped.mvp.model.api.service.WxAboutService;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.NewWxEntityBean;
import com.dravidex.cliped.mvp.model.entity.WxAccessTokenEntryBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the WeChat re-login screen. The WeChat-entry login and the user refresh are the phone
 * login model's (NewLoginModel); this adds the WeChat OAuth steps (access token, refresh token,
 * user info) and the login with the WeChat user info.
 */
@ActivityScope
public class ReLoginModel extends NewLoginModel implements ReLoginContract.Model {

    @Inject
    public ReLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The presenters pass (accessToken, openid), whatever the contract's parameter names say.
     */
    @Override
    public Observable<NewWxEntityBean> getWxEntry(String accessToken, String openid) {
        return mRepositoryManager.obtainRetrofitService(WxAboutService.class).getWxEntry(accessToken, openid);
    }

    /**
     * The WeChat app id and secret come from the app's settings; an absent secret is left out.
     */
    @Override
    public Observable<WxAccessTokenEntryBean> getAccessToken(String code) {
        return mRepositoryManager.obtainRetrofitService(WxAboutService.class).getAccessToken(
                CommonUtils.getWXIDProperties("ID_WEIXIN"),
                CommonUtils.getPropertiesValue("KEY_WEIXIN"),
                "authorization_code", code);
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken) {
        return mRepositoryManager.obtainRetrofitService(WxAboutService.class).getRefreshToken(
                CommonUtils.getWXIDProperties("ID_WEIXIN"), refreshToken, "refresh_token");
    }

    /**
     * login/weixin from the WeChat user info: unionid, openid, nickname and head image URL, with
     * the same channel and package values as the other logins.
     */
    @Override
    public Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean wxEntity, String preCode) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(
                wxEntity.getUnionid(), wxEntity.getOpenid(),
                wxEntity.getNickname(), wxEntity.getHeadimgurl(),
                CommonUtils.getChannelName(mApplication),
                mApplication.getPackageName(), preCode);
    }
}
