/*
 * Splits a screen that shows a title, an account text and a QR code reference from the Model that
 * fetches them. Both Model calls emit a BaseResponse of a String-to-String Map, and the View takes
 * whole SettingsBean data or single Strings through separate setters.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AddWeChatServiceContract {
    interface View extends IView {
        void setData(SettingsBean settingsBean);

        void setTitle(String text);

        void setWxAccount(String text);

        /**
         * The QR code arrives as a String, not as a decoded image.
         */
        void setWxQrcode(String wxQrcode);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Map<String, String>>> getWxService();

        Observable<BaseResponse<Map<String, String>>> getTeacherWeixin();
    }
}
