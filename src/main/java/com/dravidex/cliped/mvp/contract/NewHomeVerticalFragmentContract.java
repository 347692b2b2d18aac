/*
 * Contract for a vertical home feed fragment. The Model loads a filtered, sorted video list, the
 * user, a PretendBean, collect changes and template details. The View hands back its list, current
 * position and host objects, takes new pages, and drives a loading dialog, a download dialog with
 * progress, and a pop-up window.
 */
package com.dravidex.cliped.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface NewHomeVerticalFragmentContract {
    interface View extends IView {


        List<HomeVideoBean> getListData();

        /**
         * Exposes the fragment itself, for calls that need a Fragment rather than this View type.
         */
        Fragment getThis();

        int getCurPosition();

        FragmentActivity getActivity();

        /**
         * Takes an ArrayList while getListData returns a List. The flags say whether the page
         * refreshes the list and whether no more data remains.
         */
        void setData(ArrayList<HomeVideoBean> data, boolean isFresh, boolean noMoreData);

        void showError(Throwable throwable);

        void showDialogBytext(String url);

        void showLoadingDialog();

        void hideLoadingDialog();

        void downloadCancle(String url);

        void notifyProgress(int progress);

        void notifyUpdateData();

        void dimissWindow();

        void restWindow();

        /**
         * Updates the collect state at position, with newLabel as an int here, though the Model's
         * collect takes newLabel as a String.
         */
        void notifyCollectState(int position, int newLabel);

    }
    interface Model extends IModel {
        Observable<BaseResponse<List<HomeVideoBean>>> getHomeLarge(String filter, String sort);
        Observable<BaseResponse<UserInfo>> getUser();
        Observable<BaseResponse<PretendBean>> getPretend();
        Observable<BaseResponse<Boolean>> collect(String newLabel, int type, int templateId);
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

    }
}
