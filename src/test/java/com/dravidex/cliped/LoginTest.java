/*
 * Drives the phone-login screen, the settings screen and the downline notice through their views
 * against the local server, with PHONE as the account. SMS codes are read back from the server, so
 * no test depends on a fixed code. The "logged in elsewhere" case logs the same phone in again
 * with plain HTTP posts outside the app. This leaves the app's saved key stale, so the next screen
 * that makes a request gets the downline answer.
 */
package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.dravidex.cliped.mvp.ui.activity.MessageActivity;
import com.dravidex.cliped.mvp.ui.activity.PhoneLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Phone login and its rules, log out, and the "logged in elsewhere" notice. */
public class LoginTest extends AppTest {
    /**
     * The server gives this phone the user id 100001, as the asserts below expect.
     */
    static final String PHONE = "13800000001";

    @Test
    public void phoneLoginCachesUserAndReturnsOk() {
        PhoneLoginActivity a = phoneLogin(PHONE);
        // phoneLogin returns only once the screen is finishing, and the result it set by then must
        // be RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        assertEquals(100001, user.getUserId());
        // The key saved under user_key must equal the one the server issued for 100001.
        assertEquals(server.userKey(100001), SPUtils.getValue(a, "user_key"));
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        PhoneLoginActivity a = launch(PhoneLoginActivity.class);
        a.<TextView>findViewById(R.id.login_ed_phone_number).setText(PHONE);
        a.findViewById(R.id.login_code).performClick();
        waitFor("sms code", () -> server.smsCode(PHONE) != null);
        // Types whichever of the two codes differs from the sent one: if the server sent "000000",
        // "111111" is typed, otherwise "000000". Either way the code is wrong.
        a.<TextView>findViewById(R.id.login_ed_code).setText("000000".equals(server.smsCode(PHONE)) ? "111111" : "000000");
        a.<CheckBox>findViewById(R.id.check_box).setChecked(true);
        a.findViewById(R.id.btn_login).performClick();
        waitFor("refusal", () -> ShadowToast.showedToast("验证码错误"));
        // A refused login caches no user and leaves the screen open.
        assertNull(MemoryCacheDouCe.getObject("user"));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void invalidPhoneRefusedBeforeRequest() {
        PhoneLoginActivity a = launch(PhoneLoginActivity.class);
        // Seven digits are refused on the device, and the message is looked for among the screen's
        // texts rather than in a toast.
        a.<TextView>findViewById(R.id.login_ed_phone_number).setText("1380000");
        a.findViewById(R.id.login_code).performClick();
        waitFor("message", () -> texts(a.getWindow().getDecorView()).contains("请输入正确的手机号码"));
        // No countdown started, so no code request was sent.
        assertEquals("获取验证码", a.<TextView>findViewById(R.id.login_code).getText().toString());
    }

    @Test
    public void logOutFromSettings() {
        phoneLogin(PHONE);
        SettingActivity s = launch(SettingActivity.class);
        RecyclerView list = s.findViewById(R.id.recyclerView);
        // The logout button is in the list's last item, so the list is scrolled there; until that
        // item is bound, findViewById returns null.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("footer", () -> s.findViewById(R.id.cd_logout) != null);
        s.findViewById(R.id.cd_logout).performClick();
        // The newest dialog is the confirmation that the logout click just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定退出登录吗？"));
        confirm.findViewById(R.id.common_dialog_confirm).performClick();
        waitFor("logged out", () -> ShadowToast.showedToast("退出成功"));
        assertNull(MemoryCacheDouCe.getObject("user"));
        // After logout, user_key holds an empty string rather than nothing.
        assertEquals("", SPUtils.getValue(s, "user_key"));
    }

    @Test
    public void loginElsewhereOpensDownlineNotice() throws Exception {
        phoneLogin(PHONE);
        // The same phone logs in on another device.
        post("login/sendCode", "phone=" + PHONE);
        post("login/phone", "phone=" + PHONE + "&code=" + server.smsCode(PHONE));
        // Opening this screen sends a request with the stale key; started() skips any other
        // activities until the notice is started.
        launch(MessageActivity.class);
        Intent next = started(DownlineNotifyWindowActivity.class);
        assertEquals("100001", next.getStringExtra("userId"));
        DownlineNotifyWindowActivity notice = launch(DownlineNotifyWindowActivity.class, next);
        // Once the notice is shown, the cached user is cleared.
        waitFor("user cleared", () -> MemoryCacheDouCe.getObject("user") == null);
        notice.findViewById(R.id.cancle).performClick();
        assertTrue(notice.isFinishing());
    }

    /**
     * Sends a form-encoded POST, requires status 200, and closes the response stream so the
     * connection is released.
     */
    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
