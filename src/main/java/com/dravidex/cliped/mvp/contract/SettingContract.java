/*
 * Pairs a view and a model around settings: the model emits settings, the current user, share data
 * by id, a logout result and a string map from getQQService, each in a BaseResponse. The view
 * builds a dialog for each kind of result: a bottom sheet from SettingsBean, a share dialog from
 * ShareBean and a common dialog chosen by an int type with text. It can also refresh after logout
 * or start login.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.widge.CommonDialog;
import com.dravidex.cliped.widge.MineBottomSheetDialog;
import com.dravidex.cliped.widge.ShareDialog;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        Activity getActivity();

        MineBottomSheetDialog getBottomSheet(SettingsBean data);

        CommonDialog getCommonDialog(int type, String textContent);

        ShareDialog getShareDialog(ShareBean bean);

        void logoutRefresh();

        void startLoginActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<UserInfo>> logOut();

        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<ShareBean>> getShareData(int id);

        Observable<BaseResponse<Map<String, String>>> getQQService();
    }
}
