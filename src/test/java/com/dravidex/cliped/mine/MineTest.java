/*
 * Exercises the Mine tab and the profile screen behind it. It checks the summary header and
 * counts, the login gates a logged-out user hits, and the big template cards with their
 * empty-state retry. It also covers the nickname edit, copying the user id and uploading an
 * avatar. Tests seed the server through the app's own services or fixture files and drive the
 * views directly. Results are checked both on screen and in the user record the server stores.
 */
package com.dravidex.cliped.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.ui.activity.AllCollectActivity;
import com.dravidex.cliped.mvp.ui.activity.MessageActivity;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;
import com.dravidex.cliped.mvp.ui.activity.PublishAndDraftActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.UserActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab, its big cards, the profile screen; and the tab's login gates. */
public class MineTest extends MineAppTest {
    /**
     * The view at this id must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsVipUserAndCounts() {
        // The VIP fixture is loaded before login so the logged-in user is a VIP and the badge
        // below uses the VIP image.
        server.reset("/mine/vip.json");
        com.dravidex.cliped.basic.model.UserInfo user = login();
        collect(user, 1003, 1004);
        publish(user, 5);
        View mine = mineTab();
        // The counts arrive asynchronously, so they are polled: two collects give "2" and one
        // publish gives "1".
        waitFor("counts", () -> text(mine, R.id.mine_tv_collect).equals("2") && text(mine, R.id.mine_tv_release).equals("1"));
        assertEquals("小剪", text(mine, R.id.tv_name));
        assertEquals("0", text(mine, R.id.mine_tv_draft));
        // The badge is identified by the resource id its drawable was created from, not by
        // comparing bitmaps.
        assertEquals(R.mipmap.mine_vip, shadowOf(((ImageView) mine.findViewById(R.id.iv_vip)).getDrawable()).getCreatedFromResId());
        mine.findViewById(R.id.mine_ll_release).performClick();
        assertEquals("publish", started(PublishAndDraftActivity.class).getStringExtra("type"));
    }

    @Test
    public void loggedOutTapsGoToLogin() {
        View mine = mineTab();
        assertEquals("登录", text(mine, R.id.tv_name));
        // Logged out, each of these four controls starts ReLoginActivity instead of its own
        // screen.
        for (int id : new int[]{R.id.iv_avatar, R.id.btn_buy_vip, R.id.btn_message, R.id.mine_ll_collect}) {
            mine.findViewById(id).performClick();
            assertNotNull(started(ReLoginActivity.class));
        }
        // Drafts are local, so their entry is not gated and opens PublishAndDraftActivity with
        // type "draft".
        mine.findViewById(R.id.mine_ll_draft).performClick();
        assertEquals("draft", started(PublishAndDraftActivity.class).getStringExtra("type"));
    }

    @Test
    public void bigCardOpensTemplate() {
        View mine = mineTab();
        RecyclerView cards = mine.findViewById(R.id.mine_rv_content);
        // The default fixture yields 10 big cards.
        assertEquals(10, cards.getAdapter().getItemCount());
        item(cards, 0).performClick();
        assertNotNull(started(AEDetailActivity.class).getSerializableExtra("param_ae_info"));
    }

    @Test
    public void emptyCardsOfferRetry() {
        // With the empty fixture the card list offers a retry text instead of cards.
        server.reset("/mine/empty.json");
        View mine = mineTab();
        waitFor("retry", () -> find(mine, "重新请求数据") != null);
        // Restoring the default fixture before tapping retry makes the reload return the usual 10
        // cards.
        server.reset();
        find(mine, "重新请求数据").performClick();
        waitFor("cards", () -> ((RecyclerView) mine.findViewById(R.id.mine_rv_content)).getAdapter().getItemCount() == 10);
    }

    @Test
    public void editNickname() {
        login();
        View mine = mineTab();
        mine.findViewById(R.id.iv_avatar).performClick();
        UserActivity user = open(started(UserActivity.class));
        // Editing starts only after the server's user info, id 100001, has been shown.
        waitFor("user", () -> "100001".equals(text(user.getWindow().getDecorView(), R.id.tv_user_id)));
        ((TextView) user.findViewById(R.id.edit_user_name)).setText("新名字");
        find(user.getWindow().getDecorView(), "保存").performClick();
        // A successful save finishes the screen; the new name is then both stored on the server
        // and shown in the Mine tab.
        waitFor("saved", user::isFinishing);
        assertEquals("新名字", server.userInfo(userId()).get("userName"));
        assertEquals("新名字", text(mine, R.id.tv_name));
    }

    @Test
    public void emptyNicknameRefused() {
        login();
        UserActivity user = launch(UserActivity.class);
        waitFor("user", () -> find(user.getWindow().getDecorView(), "保存") != null);
        ((TextView) user.findViewById(R.id.edit_user_name)).setText("");
        find(user.getWindow().getDecorView(), "保存").performClick();
        // An empty name is refused locally with a message, as a snackbar or a toast.
        waitShown(user, "昵称不能为空");
        advance(3000); // the first message's snackbar leaves
        ((TextView) user.findViewById(R.id.edit_user_name)).setText("&nbsp;");
        find(user.getWindow().getDecorView(), "保存").performClick();
        waitShown(user, "昵称不合法");
        assertEquals("小剪", server.userInfo(userId()).get("userName"));
    }

    @Test
    public void copyUserId() {
        login();
        UserActivity user = launch(UserActivity.class);
        waitFor("user", () -> "100001".equals(text(user.getWindow().getDecorView(), R.id.tv_user_id)));
        user.findViewById(R.id.btn_copy).performClick();
        ClipboardManager cm = (ClipboardManager) user.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy confirmation appears in a dialog rather than a toast.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("复制成功"));
    }

    @Test
    public void avatarUploadsAndSaves() {
        login();
        UserActivity user = launch(UserActivity.class);
        waitFor("user", () -> "100001".equals(text(user.getWindow().getDecorView(), R.id.tv_user_id)));
        SimpleDraweeView avatar = user.findViewById(R.id.iv_avatar);
        user.findViewById(R.id.ll_list_icon).performClick();
        // The avatar row first starts a gallery pick for a result; the reply below then leads to a
        // crop request.
        Intent pick = shadowOf(user).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(user).getNextStartedActivityForResult().intent;
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Seven PNG-headed bytes are registered at the crop's output URI, so the app reads exactly
        // these bytes as the cropped image.
        shadowOf(user.getContentResolver()).registerInputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(png));
        shadowOf(user).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The avatar's controller mentions avatar_crop.jpg once the cropped file is being shown.
        waitFor("cropped avatar shown", () -> String.valueOf(avatar.getController()).contains("avatar_crop.jpg"));
        find(user.getWindow().getDecorView(), "保存").performClick();
        waitFor("saved", user::isFinishing);
        String url = (String) server.userInfo(userId()).get("userProfile");
        // The upload key is the part of the saved URL after "/oss/", five characters on from where
        // that text starts; its stored bytes must equal the seven bytes given to the crop.
        assertArrayEquals(png, server.uploaded(url.substring(url.indexOf("/oss/") + 5)));
    }
}
