/*
 * WeChat starts this screen with its answer. handleIntent passes that answer on to onResp or
 * onReq. Every path ends in finish(): an unhandled or failing intent, a request, and any response.
 * A second answer arriving while the screen is still open comes through onNewIntent and takes the
 * same path.
 */
package com.dravidex.cliped.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravidex.cliped.app.utils.CommonUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * WeChat Pay's callback screen. The pay result code (0 success, -1 failure, -2 cancelled) is
 * posted as an Integer with the tag "wx_buy", which PayActivity and WebViewActivity subscribe to.
 * The screen has no view and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG_WX_BUY = "wx_buy";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is read from CommonUtils under the key ID_WEIXIN, as WXEntryActivity does.
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the answer now being handled.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled = false;
        try {
            handled = api.handleIntent(intent, this);
        } catch (Exception e) {
            Timber.e(e, "WXPayEntryActivity handleIntent");
        }
        // When handled is true, closing is left to onReq or onResp.
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are posted; any other response just closes the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Boxed as an Integer, so a subscriber must take an Integer parameter and use the tag
            // "wx_buy" to receive it.
            EventBus.getDefault().post(Integer.valueOf(baseResp.errCode), TAG_WX_BUY);
        }
        finish();
    }
}
