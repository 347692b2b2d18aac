/*
 * Drives WebViewActivity through Robolectric's shadow WebView. open starts the SDK entry and
 * launches the page with a URL, a title and a decode flag, web takes the view out of its
 * container, and fromPage calls the page's android bridge object from a separate thread, as a
 * script would. Tests check URL decoding and back navigation, the file chooser's result, and the
 * login and VIP gates on buying and downloading. Server state and login are switched between
 * steps.
 */
package com.dravidex.cliped.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.FutureTask;

/** The in-app web page, its image chooser, buying and downloading through its JS bridge. */
public class WebPageTest extends AppTest {

    private WebViewActivity open(String url, boolean decode) {
        // The SDK entry (which answers isLogin/isVip for the page) starts once the agreement is accepted.
        app().initializeSdk();
        Intent i = new Intent(app(), WebViewActivity.class);
        // With EXTRA_NEED_DECODE true, the activity is handed an encoded URL, and m1 checks that
        // the decoded form is what gets loaded.
        i.putExtra("EXTRA_URL", url).putExtra("EXTRA_TITLE", "活动").putExtra("EXTRA_NEED_DECODE", decode);
        return launch(WebViewActivity.class, i);
    }

    private static WebView web(WebViewActivity a) {
        return (WebView) ((ViewGroup) a.findViewById(R.id.webview_container)).getChildAt(0);
    }

    /** Calls the page's bridge object `android` on a thread of its own, as a page's script does. */
    private static void fromPage(WebViewActivity a, java.util.function.Consumer<WebViewActivity.MyJavaScriptInterface> call)
            throws Exception {
        WebViewActivity.MyJavaScriptInterface js =
                (WebViewActivity.MyJavaScriptInterface) shadowOf(web(a)).getJavascriptInterface("android");
        // task.get blocks until the bridge call returns and rethrows any failure from it wrapped
        // in ExecutionException.
        FutureTask<Void> task = new FutureTask<>(() -> call.accept(js), null);
        new Thread(task, "JavaBridge").start();
        task.get();
        advance(0);
    }

    /**
     * The class name of the next started intent, or null when nothing was started.
     */
    private static String next() {
        Intent i = nextStarted();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void m1UrlLoadedAndBackThroughHistory() {
        String page = server.baseUrl() + "media/page/activity.html";
        WebViewActivity a = open(Uri.encode(page, ":"), true);
        WebView web = web(a);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(a.getWindow().getDecorView()).contains("活动"));
        // The page loads, then the user follows a link on it.
        shadowOf(web).pushEntryToHistory(page);
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "media/page/rule.html");
        // The back key, which the web engine hands to the page view's key listener: one step back,
        // then (on the first page) left to the activity.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(page, web.getUrl());
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
    }

    @Test
    public void m2ChosenImageHandedToPage() {
        WebViewActivity a = open(server.baseUrl() + "media/page/form.html", false);
        // A one-element array lets the callback lambda store the chosen URIs.
        Uri[][] got = new Uri[1][];
        shadowOf(web(a)).getWebChromeClient().onShowFileChooser(web(a), v -> got[0] = v, null);
        // The activity starts a chooser, and the actual image pick is the intent wrapped under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Feeding the chooser intent back as the result hands the image URI to the recorded
        // callback as its first element.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, got[0][0]);
    }

    @Test
    public void k3BuyFromPageGatedThenAnsweredUnpaid() throws Exception {
        WebViewActivity a = open(server.baseUrl() + "media/page/vip.html", false);
        fromPage(a, js -> js.buyDialog("年卡", 128.0f, 1));
        // Logged out, the buy call ends at the re-login screen.
        assertEquals(ReLoginActivity.class.getName(), next());

        login("13800000001");
        a = open(server.baseUrl() + "media/page/vip.html", false);
        fromPage(a, js -> js.buyDialog("年卡", 128.0f, 1));
        Dialog buy = ShadowDialog.getLatestDialog();
        // The dialog shows the price the page passed in.
        assertEquals("128.0元", ((TextView) buy.findViewById(R.id.buy_tv_money)).getText().toString());
        VipPayTest.click(buy.findViewById(R.id.buy_bt_pay));
        waitFor("vip/buy", () -> server.vipBuyAttempts() == 1);
        waitFor("failure shown", () -> ShadowToast.showedToast("支付未开通"));
        assertEquals(0, server.userInfo(100001).get("vipStatus"));
        // The page stays open after the failure.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void k5DownloadGatedByLoginAndVipThenSaved() throws Exception {
        String video = server.baseUrl() + "media/course/1.mp4";
        WebViewActivity a = open(server.baseUrl() + "media/page/video.html", false);
        fromPage(a, js -> js.downloadVideo(video));
        // Logged out, the download starts the re-login screen.
        assertEquals(ReLoginActivity.class.getName(), next());

        login("13800000001");
        fromPage(a, js -> js.downloadVideo(video));
        // Logged in but not VIP, it opens the pay screen.
        assertEquals(PayActivity.class.getName(), next());

        // reset drops the session, so login runs again against the VIP user list.
        server.reset("/vip-users.json");
        login("13800000001");
        fromPage(a, js -> js.downloadVideo(video));
        waitFor("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频已下载到\n"));
        // The toast's text after the fixed prefix and newline is the path of the saved file.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("视频已下载到\n".length()));
        assertEquals(24, saved.length());
    }
}
