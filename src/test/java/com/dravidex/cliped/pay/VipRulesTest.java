/*
 * Covers failures and login gates outside the main purchase screen: a WeChat payment answered as
 * cancelled, a page download of a file the server lacks, the page's buy-VIP bridge call, and
 * collecting from the home feed. Each test first sets server and login state, then drives the
 * screen and checks the message shown, the activity started or the server's VIP status.
 */
package com.dravidex.cliped.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.fragment.NewHomeVerticalFragment;
import com.dravidex.cliped.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The gates and failures the VIP, page and feed jobs rest on. */
public class VipRulesTest extends AppTest {

    @Test
    public void wechatPayCancelledLeavesUserNonVip() {
        login("13800000001");
        PayActivity pay = launch(PayActivity.class);
        // The button text on screen marks the status as loaded.
        waitFor("status", () -> texts(pay.getWindow().getDecorView()).contains("立即开通"));
        // WeChat answers the payment in its callback screen: the user cancelled.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        // -2 is the payment response's user-cancel code.
        resp.errCode = -2;
        wx.onResp(resp);
        waitFor("cancel shown", () -> texts(pay.getWindow().getDecorView()).contains("支付失败，您取消了支付"));
        // The callback screen finishes itself, and the server status stays 0, which is non-VIP.
        assertTrue(wx.isFinishing());
        assertEquals(0, server.userInfo(100001).get("vipStatus"));
    }

    @Test
    public void pageDownloadOfMissingFileFails() {
        // A VIP user, a login and the SDK entry come first, so the download passes every gate and
        // reaches the server.
        server.reset("/vip-users.json");
        login("13800000001");
        app().initializeSdk();
        WebViewActivity a = launch(WebViewActivity.class, new Intent(app(), WebViewActivity.class)
                .putExtra("EXTRA_URL", server.baseUrl() + "media/page/video.html"));
        // The web view is the first child of webview_container.
        WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.webview_container)).getChildAt(0);
        // The page offers a file the server does not have.
        shadowOf(web).getDownloadListener().onDownloadStart(server.baseUrl() + "media/none.mov", "", "", "video/quicktime", 0);
        waitFor("failure shown", () -> ShadowToast.showedToast("下载失败"));
    }

    @Test
    public void pageBuyVipOpensPayOnlyWhenLoggedIn() {
        app().initializeSdk();
        WebViewActivity a = launch(WebViewActivity.class, new Intent(app(), WebViewActivity.class)
                .putExtra("EXTRA_URL", server.baseUrl() + "media/page/vip.html"));
        WebViewActivity.MyJavaScriptInterface js = (WebViewActivity.MyJavaScriptInterface) shadowOf(
                (WebView) ((ViewGroup) a.findViewById(R.id.webview_container)).getChildAt(0)).getJavascriptInterface("android");
        js.turnBuyVip();
        // Logged out, the bridge call starts the re-login screen.
        assertEquals(ReLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("13800000001");
        js.turnBuyVip();
        // After login, the same call opens the pay screen.
        assertEquals(PayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void feedCollectNeedsLogin() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commit writes the preference synchronously, so it is stored before the fragment is
        // added.
        app().getSharedPreferences("NewbieGuide", 0).edit().putInt("guideAction", 1).commit();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewHomeVerticalFragment.newInstance()).commitNow();
        RecyclerView list = a.findViewById(R.id.list);
        // Waits until the first feed row is bound.
        waitFor("feed", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.homev_item_lily_collect).performClick();
        Intent next = waitStarted();
        assertEquals(ReLoginActivity.class.getName(), next.getComponent().getClassName());
        // The collect tap also leaves the not-logged-in text on screen.
        assertTrue(texts(a.getWindow().getDecorView()).contains("尚未登录,无法收藏该模板~"));
    }
}
