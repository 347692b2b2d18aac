/*
 * Contract for a paged message list. The Model fetches a MsgBean page by number and sends a read
 * call for one message id. The View sets data, handles a tapped MsgBean.Msg, and sets a
 * multi-state view status.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.MsgBean;

import io.reactivex.Observable;

public interface MessageContract {
    interface View extends IView {
        Activity getActivity();

        void setMultiViewStatus(int viewStatus);

        void setData(MsgBean data);

        void onClickItem(MsgBean.Msg data);
    }
    interface Model extends IModel {
        Observable<BaseResponse<MsgBean>> getData(int curPage);

        /**
         * Takes a long id, unlike the int ids used elsewhere in these contracts.
         */
        Observable<BaseResponse> readMsg(long id);
    }
}
