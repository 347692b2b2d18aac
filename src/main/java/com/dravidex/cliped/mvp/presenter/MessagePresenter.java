/*
 * Loads a paged message list and opens single messages. getData asks the model for a page and maps
 * the outcome to one of four view states, and onClickItem marks a message read on the server
 * before opening its detail screen. Both methods pass the model's Observable through the
 * view-bound SchedulerProvider transform and an RxUtils transform, then report through an
 * ErrorHandleSubscriber built from mErrorHandler. onDestroy drops four injected references, so
 * neither method should run afterwards.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.MessageContract;
import com.dravidex.cliped.mvp.model.entity.MsgBean;
import com.dravidex.cliped.mvp.ui.activity.MessageDetailActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }


    public void getData(int pageNum) {
        // status codes: 0 success, 1 loading, 2 empty, 3 error
        if (pageNum == 1) mRootView.setMultiViewStatus(1);
        // Only the first page switches the view to loading; later pages keep the current state
        // while they load.
        mModel.getData(pageNum)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                    @Override
                    public void onResult(MsgBean bean) {
                        // A positive total shows the data with the success state; a null bean or a
                        // total of 0 shows the empty state, even on a later page.
                        if (bean != null && bean.getTotal() > 0) {
                            mRootView.setData(bean);
                            mRootView.setMultiViewStatus(0);
                        } else {
                            mRootView.setMultiViewStatus(2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, then the view switches to the error
                        // state.
                        super.onError(t);
                        mRootView.setMultiViewStatus(3);
                    }

                });
    }

    public void onClickItem(MsgBean.Msg msg) {
        // The detail screen opens only after readMsg succeeds and carries the message as the
        // "data" extra; on failure, the error's message text is shown when it has one, and nothing
        // opens.
        mModel.readMsg(msg.getId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse response) {
                        Intent message = new Intent(mRootView.getActivity(), MessageDetailActivity.class);
                        message.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        message.putExtra("data", msg);
                        mRootView.launchActivity(message);
                        mRootView.onClickItem(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (!TextUtils.isEmpty(t.getMessage())) mRootView.showMessage(t.getMessage());
                    }

                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
