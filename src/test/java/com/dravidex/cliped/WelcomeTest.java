/*
 * Checks the welcome screen under Robolectric. The tests cover the agreement dialog shown at first
 * start, its accept and two-step decline, and the terms links in the dialog and on the screen.
 * They also cover the skip-login path into the three-tab main screen. WeChat login is driven by
 * calling the SDK's callback screen by hand, once with a success carrying an auth code and once
 * with a user cancel. press clicks a button of the latest AlertDialog and then lets the click
 * block it left behind lift, so later clicks in the same test are not swallowed.
 */
package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.activity.WelcomeActivity;
import com.dravidex.cliped.mvp.ui.fragment.HomeFragment;
import com.dravidex.cliped.mvp.ui.fragment.MineCenter2Fragment;
import com.dravidex.cliped.mvp.ui.fragment.Tool2Fragment;
import com.dravidex.cliped.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

/** The agreement dialog, the terms link, "随便看看" (skip login) and WeChat login. */
public class WelcomeTest extends AppTest {
    /** Runs what the last click posted (ButterKnife re-enables clicks that way, in a static). */
    private static void press(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        // The condition is true at once, so waitFor returns after one pass; that pass is all that
        // is needed for the posted re-enable to run.
        waitFor("dialog click", () -> true);
    }

    @Test
    public void acceptAgreementStoresItAndStartsSdks() {
        // At first start user_agreement is unset, so launching the screen opens the agreement
        // dialog at once.
        WelcomeActivity w = launch(WelcomeActivity.class);
        assertEquals("用户协议与隐私政策", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        press(DialogInterface.BUTTON_POSITIVE);
        // Accepting has three visible effects: user_agreement is stored as true, the login check
        // box is ticked, and a "confirm.agreement" broadcast goes out.
        assertTrue(SPUtils.getBooleanValue(w, "user_agreement", false));
        assertTrue(w.<CheckBox>findViewById(R.id.check_box).isChecked());
        assertTrue(shadowOf(app()).getBroadcastIntents().stream().anyMatch(i -> "confirm.agreement".equals(i.getAction())));
        // App's receiver set up the SDKs: the push client has registered.
        assertFalse(JPushInterface.getRegistrationID(app()).isEmpty());
    }

    @Test
    public void declineTwiceCloses() {
        WelcomeActivity w = launch(WelcomeActivity.class);
        press(DialogInterface.BUTTON_NEGATIVE);
        // The first decline does not close the screen; it opens a second reminder dialog, and only
        // declining that one finishes the activity.
        assertEquals("温馨提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(w.isFinishing());
        assertFalse(SPUtils.getBooleanValue(w, "user_agreement", false));
        // With the agreement declined the push client never registered, so its registration id
        // stays empty.
        assertTrue(JPushInterface.getRegistrationID(app()).isEmpty());
    }

    @Test
    public void termsLinkOpensWebView() {
        WelcomeActivity w = launch(WelcomeActivity.class);
        w.findViewById(R.id.agreement).performClick();
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Only the page's file name is checked, so the test does not depend on the host that
        // serves it.
        assertTrue(next.getStringExtra("EXTRA_URL").endsWith("/dravidex.html"));
    }

    @Test
    public void dialogLinksOpenTheWelcomeLinksPages() {
        WelcomeActivity w = launch(WelcomeActivity.class);
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        // The dialog's message holds its links as ClickableSpans. Span 0 is paired with the
        // screen's agreement view and span 1 with its privacy view.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        int[] welcomeLinks = {R.id.agreement, R.id.tv_privacy};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(message);
            w.findViewById(welcomeLinks[i]).performClick();
            // Each pass starts two pages: first the span's, then the view's. Java evaluates
            // arguments left to right, so the expected value is the span's URL and the actual one
            // is the view's.
            assertEquals(nextStarted().getStringExtra("EXTRA_URL"), nextStarted().getStringExtra("EXTRA_URL"));
            // Lets the click block set by the view's tap lift before the next pass clicks again.
            waitFor("clicks enabled again", () -> true);
        }
    }

    @Test
    public void skipLoginOpensMainWithThreeTabs() {
        WelcomeActivity w = launch(WelcomeActivity.class);
        // Skipping login finishes the welcome screen and starts the main screen with no user
        // logged in.
        w.findViewById(R.id.dc_welcome).performClick();
        assertTrue(w.isFinishing());
        MainActivity main = launch(MainActivity.class, nextStarted());
        List<Class<?>> tabs = main.getSupportFragmentManager().getFragments().stream()
                .map(Fragment::getClass).collect(Collectors.toList());
        // Fragments are listed in the order they were added, so this also fixes the tab order:
        // home, template, mine.
        assertEquals(List.of(HomeFragment.class, Tool2Fragment.class, MineCenter2Fragment.class), tabs);
        assertEquals(3, main.bnveBottom.getTabCount());
        assertTrue(texts(main.bnveBottom).containsAll(List.of(
                main.getString(R.string.home), main.getString(R.string.template), main.getString(R.string.mine))));
    }

    @Test
    public void weChatLoginNeedsBoxThenLogsIn() {
        WelcomeActivity w = launch(WelcomeActivity.class);
        press(DialogInterface.BUTTON_POSITIVE);
        // Accepting the agreement ticked the box, so it is unticked here to reach the gate.
        w.<CheckBox>findViewById(R.id.check_box).setChecked(false);
        w.findViewById(R.id.dc_wxlogin).performClick();
        waitFor("gate", () -> texts(w.getWindow().getDecorView()).contains("请先勾选同意《服务条款》和《隐私政策》"));
        // While the gate message shows, no screen has been started.
        assertNull(nextStarted());

        w.<CheckBox>findViewById(R.id.check_box).setChecked(true);
        w.findViewById(R.id.dc_wxlogin).performClick();
        // WeChat answers through its callback screen with an auth code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        // No WeChat app answers here, so the callback screen is built directly and its onResp gets
        // a success carrying a fixed code.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        waitFor("logged in", () -> MemoryCacheDouCe.getObject("user") != null && w.isFinishing());
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        // The stored user_key must match the key the test server issued for that user's id.
        assertEquals(server.userKey(user.getUserId()), SPUtils.getValue(w, "user_key"));
        assertTrue(user.getUserName().startsWith("微信用户"));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, next);
        // Tab 2 is the third tab, the mine tab, which shows the logged-in user's name.
        main.bnveBottom.setCurrentTab(2);
        waitFor("name on Mine tab", () -> texts(main.getWindow().getDecorView()).contains(user.getUserName()));
    }

    @Test
    public void cancelledWeChatLoginClearsTheLoadingTip() {
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        press(DialogInterface.BUTTON_POSITIVE);
        c.get().findViewById(R.id.dc_wxlogin).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The user cancels in WeChat and comes back.
        c.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        c.resume();
        waitFor("the tip gone", () -> !tip.isShowing());
        // The controller built this screen, so the test also ends its lifecycle itself.
        c.pause().stop().destroy();
    }
}
