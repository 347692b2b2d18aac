/*
 * Drives the template flow under Robolectric, from a Home card to the detail screen and on to the
 * player of a made video. Each test that needs the detail screen reaches it through openDetail,
 * which taps the first non-ad card and keeps its bean in tapped, so later checks can compare the
 * screen and the fake server's records against that bean. Detail tests click buttons, then wait
 * for toasts, started intents or server state, and they check the login gates. Player tests write
 * a small file through madeVideo and launch the player on its path. Publishing tests call
 * makeWithPublishChosen before launching the player, so the choice is already ticked on the detail
 * screen.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.ReLoginActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * A template tapped on Home opens its detail (make, collect, share, report, feedback,
 * customer service); the player of a made video (saved toast, play/pause, share, upload and publish).
 */
public class TemplateDetailTest extends AppTest {
    /**
     * Set by card() while it searches Home, and null until openDetail has run, so any test that
     * reads it must open the detail screen first.
     */
    private HomeVideoBean tapped;

    /** ButterKnife's one-click-per-frame guard is static; a test that ended mid-frame leaves it shut. */
    @Test
    public void tappedTemplateShowsServerDataAndMakeEndsAtLicence() {
        AEDetailActivity detail = openDetail();
        // The detail screen gets the template as a serializable extra under PARAM_AE_INFO, and its
        // picture count feeds the line checked two lines below.
        AETemplateInfo info = (AETemplateInfo) detail.getIntent().getSerializableExtra(AEDetailActivity.PARAM_AE_INFO);
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The name, author and description on screen must equal those of the tapped Home bean,
        // which shows the detail is filled from that list entry.
        assertTrue(shown.containsAll(List.of(tapped.getTemplateName(), tapped.getUserName(), tapped.getContent())));
        // Only the prefix up to the picture count is compared, so whatever the line says after the
        // count may vary.
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("需要素材：" + info.getPicNum() + "张图片")));
        detail.findViewById(R.id.btnPreview).performClick();
        Intent pick = waitStarted();
        assertEquals(SelectMediaActivity.class.getName(), pick.getComponent().getClassName());
        // By the time the picker has been started, the file at getAEFilePath for this template
        // must exist on disk.
        assertTrue(new File(AEDetailActivity.getAEFilePath(info)).exists());
        // Robolectric records started intents without running them, so the picker is built by hand
        // from the captured intent; it must finish at once with RESULT_CANCELED and leave a
        // refusal reason in SdkEntry.
        Activity picker = Robolectric.buildActivity(SelectMediaActivity.class, pick).setup().get();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNotNull(SdkEntry.getRefusalReason());
    }

    @Test
    public void collectThenUncollect() {
        // The returned user's id is the key under which the fake server lists collects.
        UserInfo user = login("13800000001");
        AEDetailActivity detail = openDetail();
        View star = detail.findViewById(R.id.btnDraft);
        // One click collects: the star becomes selected and the server lists exactly this
        // template's id for the user.
        star.performClick();
        waitFor("collected", () -> shown(detail).contains("收藏成功"));
        assertTrue(star.isSelected());
        assertEquals(List.of(tapped.getTpVideoId()), server.collects(user.getUserId()));
        // A second click on the same star toggles back, clearing the selection and emptying the
        // server's list.
        star.performClick();
        waitFor("uncollected", () -> shown(detail).contains("取消收藏成功"));
        assertFalse(star.isSelected());
        assertTrue(server.collects(user.getUserId()).isEmpty());
    }

    @Test
    public void shareOpensSheetWithReportAndFeedback() {
        AEDetailActivity detail = openDetail();
        Dialog sheet = openShare(detail);
        // containsAll checks only that the sheet holds the share targets plus the report and
        // feedback entries, not their order.
        assertTrue(texts(sheet.getWindow().getDecorView()).containsAll(List.of("微信", "朋友圈", "QQ", "QQ空间", "举报", "意见反馈")));
    }

    @Test
    public void reportAndFeedbackOpenTheirPages() {
        UserInfo user = login("13800000001");
        AEDetailActivity detail = openDetail();
        // Child 4 of the sheet's list is report and child 5 is feedback, which the logged-out test
        // relies on too; the sheet is reopened before each tap so openShare can see a new dialog.
        shareItem(openShare(detail), 4);
        Intent report = waitStarted();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // The report page URL must carry both the template id and the reporting user's id.
        assertTrue(report.getStringExtra("EXTRA_URL").endsWith("reportAndroidWhite.html?tpVideoId="
                + tapped.getTpVideoId() + "&reportUserId=" + user.getUserId()));
        shareItem(openShare(detail), 5);
        // The feedback URL carries a fixed app id and the logged-in user's id.
        assertTrue(waitStarted().getStringExtra("EXTRA_URL").endsWith("suggestAndroidWhite.html?appId=dravidex&userId=" + user.getUserId()));
    }

    @Test
    public void customerServiceQqAndWeChat() {
        AEDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_service_qq).performClick();
        Intent qq = waitStarted();
        // The QQ button fires a plain ACTION_VIEW whose data ends with the group key, while the
        // WeChat button opens an in-app activity.
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertTrue(qq.getDataString().endsWith("qqgroupkey0001"));
        detail.findViewById(R.id.tv_service_wx).performClick();
        assertEquals(AddWeChatServiceActivity.class.getName(), waitStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserCannotCollectReportOrGiveFeedback() {
        // No login call comes first, so every action below runs logged out.
        AEDetailActivity detail = openDetail();
        detail.findViewById(R.id.btnDraft).performClick();
        assertTrue(shown(detail).contains("尚未登录,无法收藏该模板~"));
        // Collecting while logged out shows the not-logged-in text and also starts the re-login
        // screen.
        assertEquals(ReLoginActivity.class.getName(), waitStarted().getComponent().getClassName());
        shareItem(openShare(detail), 4);
        assertTrue(shown(detail).contains("尚未登录,无法举报,请登录后再试~"));
        shareItem(openShare(detail), 5);
        assertTrue(shown(detail).contains("尚未登录,无法反馈意见,请登录后再试~"));
        // Report and feedback only show their messages; an empty queue after the re-login intent
        // was taken shows that neither opened a page.
        assertNull(nextStarted());
    }

    @Test
    public void failedCollectLeavesStateUnchanged() {
        UserInfo user = login("13800000001");
        AEDetailActivity detail = openDetail();
        server.reset(); // the session is gone: template/collect answers "not logged in"
        detail.findViewById(R.id.btnDraft).performClick();
        // The click does reach the server, whose re-login answer leaves the star unselected and
        // nothing stored.
        waitFor("the server's answer", () -> ShadowToast.showedToast("请重新登录"));
        assertFalse(detail.findViewById(R.id.btnDraft).isSelected());
        assertTrue(server.collects(user.getUserId()).isEmpty());
    }

    @Test
    public void playerShowsSavedToastAndPlaysOrPauses() throws Exception {
        // madeVideo registers a width and height for the path, so a metadata lookup on the stub
        // file gets answers.
        String path = madeVideo();
        VideoPlayerActivity player = launch(VideoPlayerActivity.class, playerIntent(path));
        // When it starts, the player announces the save path in a toast.
        assertEquals("视频已保存到：" + path, ShadowToast.getTextOfLatestToast());
        View state = player.findViewById(R.id.ivPlayerState);
        assertEquals(View.INVISIBLE, state.getVisibility()); // playing
        state.performClick();
        assertEquals(View.VISIBLE, state.getVisibility()); // paused
        // After 500 ms of scheduler time, a second tap hides the state icon again, which means
        // playing.
        advance(500);
        state.performClick();
        assertEquals(View.INVISIBLE, state.getVisibility());
    }

    @Test
    public void playerSharesThroughSettingShare() throws Exception {
        VideoPlayerActivity player = launch(VideoPlayerActivity.class, playerIntent(madeVideo()));
        player.findViewById(R.id.ll_share_wechat).performClick();
        // Only the prefix of the failure toast is compared, so any reason text after it is
        // accepted.
        waitFor("share answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("分享失败"));
    }

    @Test
    public void madeVideoIsUploadedAndPublishedWhenChosen() throws Exception {
        UserInfo user = login("13800000001");
        // The publish switch is ticked on the detail screen before the player launches; the player
        // then uploads and publishes with no further taps.
        makeWithPublishChosen();
        launch(VideoPlayerActivity.class, playerIntent(madeVideo()));
        waitFor("published", () -> ShadowToast.showedToast("视频上传成功"));
        // Exactly one publish is recorded for the user.
        assertEquals(1, server.publishes(user.getUserId()).size());
    }

    @Test
    public void uploadWithAnExpiredSessionPublishesNothing() throws Exception {
        UserInfo user = login("13800000001");
        makeWithPublishChosen();
        server.reset(); // the session is gone: user/getOssToken answers "not logged in"
        launch(VideoPlayerActivity.class, playerIntent(madeVideo()));
        waitFor("the server's answer", () -> ShadowToast.showedToast("请重新登录"));
        // With the session gone, no publish reaches the user's record.
        assertTrue(server.publishes(user.getUserId()).isEmpty());
    }

    // ---- helpers ----

    /** Taps the first real template card on Home and opens the detail the app starts for it. */
    private AEDetailActivity openDetail() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView rows = main.findViewById(R.id.home_rv_content);
        // A one-element array lets the lambda store the found card, since a lambda may only
        // capture effectively final locals.
        View[] card = new View[1];
        // Polls until Home's list has laid out a non-ad card; card() sets tapped as it finds one.
        waitFor("home rows", () -> (card[0] = card(rows)) != null);
        card[0].performClick();
        // The click only records an intent, so the test checks its target and launches the detail
        // itself with that same intent, keeping its extras.
        Intent next = waitStarted();
        assertEquals(AEDetailActivity.class.getName(), next.getComponent().getClassName());
        return launch(AEDetailActivity.class, next);
    }

    /**
     * Depth-first search from v for the first laid-out item of a BaseQuickAdapter list whose bean
     * is not an ad, returning null while none is on screen.
     */
    private View card(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Each child is mapped back to its adapter position, because child index i and
                // data index differ once the list has scrolled.
                HomeVideoBean bean = (HomeVideoBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()
                        .get(rv.getChildAdapterPosition(rv.getChildAt(i)));
                // Ad slots share the list with templates and are skipped, and the first non-ad
                // child found is remembered in tapped.
                if (!bean.isSettingAd()) {
                    tapped = bean;
                    return rv.getChildAt(i);
                }
            }
        }
        // When v is not such a list, every child group is searched in order and the first match
        // from any subtree is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = card(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Ticks "publish to my works" on a tapped template and taps make, which the SDK refuses; a
     * video made elsewhere then stands for the SDK's result.
     */
    private void makeWithPublishChosen() {
        AEDetailActivity detail = openDetail();
        detail.findViewById(R.id.swAERepeat).performClick();
        // Only the start of the picker is checked; the picker is never built, so no video is made
        // here.
        detail.findViewById(R.id.btnPreview).performClick();
        assertEquals(SelectMediaActivity.class.getName(), waitStarted().getComponent().getClassName());
    }

    /** A local video file whose size the platform's metadata reader reports. */
    private static String madeVideo() throws Exception {
        File file = new File(app().getExternalFilesDir(null), "made.mp4");
        // The shadow metadata reader answers from values registered for this path, so the file
        // only has to exist.
        java.nio.file.Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Values are registered per path, so a reader opened on this path gets 720 by 1280.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        return file.getPath();
    }

    private static Intent playerIntent(String path) {
        // The player takes the file path from the ACTION_PATH extra.
        return new Intent(app(), VideoPlayerActivity.class).putExtra(VideoPlayerActivity.ACTION_PATH, path);
    }

    private static Dialog openShare(AEDetailActivity detail) {
        // The newest dialog is kept from before the click, so the wait can tell a freshly opened
        // sheet from one already recorded.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.btnRight).performClick();
        waitFor("share sheet", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void shareItem(Dialog sheet, int index) {
        RecyclerView items = sheet.findViewById(R.id.share_recycler);
        // The index counts laid-out children, so every item up to index must already be on screen.
        items.getChildAt(index).performClick();
        advance(100);
    }

    /** What the screen shows: its texts (a snackbar among them) and the latest toast. */
    private static List<String> shown(Activity activity) {
        // 100 ms pass before reading, so a snackbar or toast the last click posted is in place.
        advance(100);
        List<String> out = texts(activity.getWindow().getDecorView());
        // String.valueOf turns an absent toast into the text "null" instead of adding a null
        // entry.
        out.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
        return out;
    }
}
