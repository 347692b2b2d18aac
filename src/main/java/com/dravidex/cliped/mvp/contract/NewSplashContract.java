/*
 * Contract for a splash screen that shows an image ad, a video ad, a jump-time label, or an empty
 * state. Its one Model call emits a UserInfo directly, not wrapped in a BaseResponse.
 */
package com.dravidex.cliped.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;

import io.reactivex.Observable;

public interface NewSplashContract {
    interface View extends IView {

        void showAdTypeImage(String imgUrl);

        void showAdTypeVideo(String videoUrl);

        void setJumpTime(String time);

        void showJumpTime();

        void emptyAd();

        FragmentActivity getActivity();
    }
    interface Model extends IModel {
        Observable<UserInfo> getUser();
    }
}
