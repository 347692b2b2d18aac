/*
 * Walks through the Settings rows that the Mine tab's settings button opens. It checks the intent,
 * dialog, toast or stored value each row produces. It also checks the customer-service WeChat
 * screen in its default form and with type=1. tapRow opens a fresh MainActivity and Settings each
 * time and stores the screen in settings. Later row taps and waitShown calls read that field.
 */
package com.dravidex.cliped.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.ui.activity.AboutActivity;
import com.dravidex.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.SettingActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The settings rows, and AddWeChatServiceActivity, as the Mine tab's settings button opens them. */
public class SettingTest extends MineAppTest {
    private SettingActivity settings;

    /** Opens Settings from the Mine tab and taps the row with this title. */
    private void tapRow(String title) {
        mineTab().findViewById(R.id.btn_setting).performClick();
        settings = open(started(SettingActivity.class));
        // row scrolls through the list until it finds the row showing this title, and fails if
        // none does.
        row(settings.findViewById(R.id.recyclerView), title).performClick();
    }

    @Test
    public void qqGroupOpensQq() {
        tapRow("添加QQ群");
        Intent qq = nextStartedWith(Intent.ACTION_VIEW);
        // The QQ row starts a VIEW intent whose data carries the group key.
        assertTrue(qq.getDataString().contains("qqgroupkey0001"));
    }

    @Test
    public void qqMissingIsSaid() {
        // With activity checking on, a start that no activity resolves fails, so the QQ intent
        // cannot open and the app shows its message instead.
        shadowOf(app()).checkActivities(true);
        tapRow("添加QQ群");
        waitShown(settings, "未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
    }

    @Test
    public void shareAppReachesUmeng() {
        tapRow("分享APP");
        waitFor("share dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // The click goes to the parent of the 微信 label, not the label itself.
        tapInDialogParent("微信");
        waitFor("share answer", () -> ShadowToast.getTextOfLatestToast() != null);
        // Sharing answers with a toast whose text starts with 分享失败.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    @Test
    public void customerServiceSheet() throws Exception {
        tapRow("联系客服");
        waitFor("sheet", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        tapInDialog("拨打客服电话");
        // Choosing to call brings up a second dialog, and its 拨打 starts the dial intent.
        tapInDialog("拨打");
        assertEquals(Intent.ACTION_DIAL, nextStartedWith(Intent.ACTION_DIAL).getAction());
        Thread.sleep(500); // the row ignores a second tap within 500 ms
        row(settings.findViewById(R.id.recyclerView), "联系客服").performClick();
        // The latest dialog is still the earlier one and is non-null, so the wait is on isShowing
        // rather than on null.
        waitFor("sheet again", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        tapInDialog("客服微信二维码");
        started(AddWeChatServiceActivity.class);
    }

    @Test
    public void addWeChatCopiesId() {
        AddWeChatServiceActivity a = launch(AddWeChatServiceActivity.class);
        // Without intent data the screen shows the customer-service account and the 客服微信 title.
        waitFor("account", () -> ((TextView) a.findViewById(R.id.tv_wechect_code)).getText().toString().equals("微信号:kefu_0001"));
        assertTrue(texts(a.findViewById(R.id.top_bar)).contains("客服微信"));
        a.findViewById(R.id.bt_copy_wx_id).performClick();
        assertEquals("kefu_0001", clip(a));
        // The type=1 query switches the screen to the teacher account and the 导师微信 title.
        Intent teacher = new Intent(app(), AddWeChatServiceActivity.class).setData(Uri.parse("cliped://wx?type=1"));
        AddWeChatServiceActivity t = launch(AddWeChatServiceActivity.class, teacher);
        waitFor("teacher", () -> ((TextView) t.findViewById(R.id.tv_wechect_code)).getText().toString().equals("微信号:teacher_0001"));
        assertTrue(texts(t.findViewById(R.id.top_bar)).contains("导师微信"));
    }

    @Test
    public void aboutShowsVersionAndSwitch() {
        tapRow("关于我们");
        AboutActivity about = open(started(AboutActivity.class));
        assertEquals("1.5.0", ((TextView) about.findViewById(R.id.about_tv_version)).getText().toString());
        about.findViewById(R.id.sb_recommend).performClick();
        // Tapping the switch stores true under the preference key sb_recommend.
        assertTrue(SPUtils.getBooleanValue(about, "sb_recommend", false));
    }

    @Test
    public void clearCache() throws Exception {
        File cached = new File(app().getCacheDir(), "old.tmp");
        // createNewFile returns true only if the file did not exist yet, so the file is known to
        // be created here.
        assertTrue(cached.createNewFile());
        tapRow("清除缓存");
        waitShown(settings, "缓存已清除~");
        assertFalse(cached.exists());
    }

    @Test
    public void loggedOutRowsGoToLogin() {
        // Logged out, the user info row starts ReLoginActivity.
        tapRow("用户信息");
        started(ReLoginActivity.class);
        row(settings.findViewById(R.id.recyclerView), "意见反馈").performClick();
        // Feedback first shows a not-logged-in message and then also starts ReLoginActivity.
        waitShown(settings, "尚未登录,无法反馈意见,请登录后再试~");
        started(ReLoginActivity.class);
    }

    @Test
    public void feedbackOpensPage() {
        login();
        tapRow("意见反馈");
        // Logged in, feedback opens a web page whose URL ends with the user's id, 100001.
        assertTrue(started(WebViewActivity.class).getStringExtra("EXTRA_URL").endsWith("userId=100001"));
    }

    /**
     * Pulls started intents until one has this action, dropping any others on the way; the
     * one-slot array lets the lambda hand the match back out.
     */
    private static Intent nextStartedWith(String action) {
        Intent[] next = new Intent[1];
        waitFor(action, () -> {
            Intent i = nextStarted();
            while (i != null && !action.equals(i.getAction())) {
                i = nextStarted();
            }
            // The match is stored and tested in one step, so waitFor stops once a matching intent
            // is found.
            return (next[0] = i) != null;
        });
        return next[0];
    }

    private static void tapInDialogParent(String text) {
        ((android.view.View) find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).getParent()).performClick();
    }

    /**
     * getPrimaryClip returns null when nothing has been copied, so this throws
     * NullPointerException in that case.
     */
    private static String clip(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
