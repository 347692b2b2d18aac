/*
 * Pairs a model that loads the user, updates nickname, avatar and description, and fetches an
 * OssBean for a file with a view. The view receives the user, shows or hides a progress dialog and
 * refreshes once given a new image URL.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.OssBean;
import com.dravidex.cliped.mvp.ui.activity.UserActivity;

import io.reactivex.Observable;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        UserActivity getContext();

        void setUserKey(UserInfo user);

        void notifyMine();

        void updateUser(String imageUrl);

        void showProgressDialog();

        void dismissProDialog();
    }


    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<UserInfo>> updateUserData(String nickname, String avatar, String desc);

        Observable<OssBean> getOssToken(String file);
    }
}
