/*
 * Loads a WeChat QR code and account for the screen, choosing between two model requests.
 * getConfig first lets dispType inspect the launching intent's data URI. When that URI has a
 * "type" query parameter, the teacher request runs and getConfig stops; otherwise the service
 * request runs. Both callbacks copy the wxQrcode and wxAccount entries, when present, to the view,
 * and request errors go to the injected RxErrorHandler.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddWeChatServicePresenter extends BasePresenter<AddWeChatServiceContract.Model, AddWeChatServiceContract.View> {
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
    public AddWeChatServicePresenter(AddWeChatServiceContract.Model model, AddWeChatServiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Needs mRootView.getActivity() to be non-null, because dispType reads its intent before
     * anything else.
     */
    public void getConfig() {
        if (dispType()) {
            return;
        }
        // This title replaces the one dispType sets when a data URI exists without a type
        // parameter, so such a link still ends up with the customer service title.
        mRootView.setTitle("客服微信");
        mModel.getWxService()
                .compose(RxUtils.applySchedulers())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String, String> stringStringMap) {
                        // Each key is checked on its own, so a map holding only wxAccount updates
                        // the account and leaves the QR code unchanged.
                        if (stringStringMap != null) {
                            if (stringStringMap.containsKey("wxQrcode")) {
                                String wxQrcode = stringStringMap.get("wxQrcode");
                                mRootView.setWxQrcode(wxQrcode);
                            }
                            if (stringStringMap.containsKey("wxAccount")) {
                                String wxAccount = stringStringMap.get("wxAccount");
                                mRootView.setWxAccount(wxAccount);
                            }
                        }
                    }
                });

    }

    // When opened through a link carrying a "type" parameter, loads the teacher's WeChat instead of customer service.
    private boolean dispType() {
        // getData() is null for a plain launch, which sends control straight to the false return.
        Uri uri = mRootView.getActivity().getIntent().getData();
        if (uri != null) {
            mRootView.setTitle("导师微信");
            String type = uri.getQueryParameter("type");
            // A URI without a type parameter returns false even though the title was already
            // changed. Any value of type that is present chooses the teacher request.
            if (type != null) {
                mModel.getTeacherWeixin()
                        .compose(RxUtils.applySchedulers())
                        .compose(schedulerProvider.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                            @Override
                            public void onResult(Map<String, String> stringStringMap) {
                                if (stringStringMap != null) {
                                    if (stringStringMap.containsKey("wxQrcode")) {
                                        String wxQrcode = stringStringMap.get("wxQrcode");
                                        mRootView.setWxQrcode(wxQrcode);
                                    }
                                    if (stringStringMap.containsKey("wxAccount")) {
                                        String wxAccount = stringStringMap.get("wxAccount");
                                        mRootView.setWxAccount(wxAccount);
                                    }
                                }
                            }
                        });
                // True tells getConfig that the teacher request is already under way, so it must
                // not also request the service account.
                return true;
            }
        }
        return false;
    }
}
