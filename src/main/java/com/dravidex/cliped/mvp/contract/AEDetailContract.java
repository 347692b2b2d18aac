/*
 * Pairs a screen-side View with a data-side Model: the Model exposes four requests, each an RxJava
 * Observable of a BaseResponse. The View supplies a Context and two callbacks, and showShareDialog
 * takes the same ShareBean type that getShareData emits.
 */
package com.dravidex.cliped.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AEDetailContract {
    interface View extends IView {
        Context getContext();
        void showShareDialog(ShareBean shareBean);

        /**
         * Takes a plain int rather than a boolean, so more than two states can be passed.
         */
        void upDateUI(int isTemplateCollect);
    }
    interface Model extends IModel {
        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<Boolean>> collect(String newLabel, int type, int templateId);

        Observable<BaseResponse<ShareBean>> getShareData();

        Observable<BaseResponse<Map<String, String>>> getQQService();
    }
}
