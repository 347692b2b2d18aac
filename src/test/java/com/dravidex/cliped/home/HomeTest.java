/*
 * Checks MainActivity's home tab against the test server's answers. openHome launches the screen
 * and waits until five tag rows, four tools and three banner pages are all in. The tests then use
 * the four-cell 为你推荐 row, the banner, the "replace" button and the tag rows built by
 * HomeFragment.setTagList. The tall screen qualifier gives the lists room to lay out all their
 * rows, since getChildAt reaches only rows that are laid out. Two more tests cover the version
 * check, using a static flag reset by reflection, and the home pop-up ad with its shield request.
 */
package com.dravidex.cliped.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.GlobalHttpHandlerImpl;
import com.dravidex.cliped.mvp.model.entity.HomeShowBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.TagAllDataActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.adapter.HomeContentAdapter;
import com.dravidex.cliped.mvp.ui.fragment.HomeFragment;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.dravidex.cliped.widge.GoDialog;
import com.dravidex.cliped.widge.HomeAdWindow;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** The Home tab of MainActivity, the update check and the home pop-up ad. */
@Config(qualifiers = "w400dp-h2400dp")
public class HomeTest extends AppTest {
    /**
     * Set by openHome, or directly by tests that launch with another server fixture; rows is that
     * screen's home content list.
     */
    private MainActivity main;
    private RecyclerView rows;

    private void openHome() {
        main = launch(MainActivity.class);
        rows = main.findViewById(R.id.home_rv_content);
        RecyclerView tools = main.findViewById(R.id.home_rv_tool);
        // All three counts are polled together, because each list fills in separately.
        waitFor("the home rows", () -> rows.getAdapter().getItemCount() == 5 && tools.getAdapter().getItemCount() == 4
                && ((XBanner) main.findViewById(R.id.home_banner)).getRealCount() == 3);
    }

    /** The cells of the "为你推荐" four-cell row. */
    private BaseQuickAdapter<?, ?> fourCells() {
        // Row 0 is the 为你推荐 row; its inner list's adapter holds HomeVideoBean items.
        RecyclerView four = rows.getChildAt(0).findViewById(R.id.item_home_four_rv_content);
        return (BaseQuickAdapter<?, ?>) four.getAdapter();
    }

    private View fourCell(int i) {
        RecyclerView four = rows.getChildAt(0).findViewById(R.id.item_home_four_rv_content);
        // Child index equals adapter position here only because all four cells are laid out and
        // none has scrolled away.
        return four.getChildAt(i);
    }

    @Test
    public void homeShowsTagRowsBannerAndTools() {
        openHome();
        List<String> shown = texts(main.findViewById(R.id.fragment_home));
        // The list of texts shown is passed as the failure message so a miss shows what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("为你推荐", "节日", "旅行", "美食", "卡点")));
        assertTrue(shown.containsAll(List.of("模板", "MV", "剪辑", "变速")));
        // Only four tools show, and 截取 is not among them.
        assertFalse(shown.contains("截取"));
        rows.getChildAt(1).findViewById(R.id.item_home_horizontal_rl_more).performClick();
        Intent more = nextStarted();
        assertEquals(TagAllDataActivity.class.getName(), more.getComponent().getClassName());
        // positionId is the row's index, 1 for the second row.
        assertEquals(1, more.getIntExtra("positionId", -1));
    }

    @Test
    public void bannerTapOpensByType() {
        openHome();
        ViewPager pages = ((XBanner) main.findViewById(R.id.home_banner)).getViewPager();
        pages.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/page/activity.html", web.getStringExtra("EXTRA_URL"));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "media/page/download.html"));
        // Page 1 opens its link with ACTION_VIEW only when some app resolves that intent; with
        // none registered, nothing starts.
        pages.getChildAt(1).performClick();
        assertNull("no app takes the link yet", nextStarted());
        // Registering a ResolveInfo for the exact intent makes the second tap go through.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());
        pages.getChildAt(1).performClick();
        assertEquals(view.getData(), nextStarted().getData());
        pages.getChildAt(2).performClick();
        assertTrue(nextStarted().getDataString().contains("qqgroupkey0001"));
    }

    @Test
    public void replaceShowsFourNewTemplates() {
        openHome();
        // Before replace, cell 0 is the official card, so isSettingAd is true.
        assertTrue(((HomeVideoBean) fourCells().getItem(0)).isSettingAd());
        rows.getChildAt(0).findViewById(R.id.item_home_four_ll_replace).performClick();
        // The new set must again have four cells and no official card in front.
        waitFor("a new set", () -> fourCells().getItemCount() == 4 && !((HomeVideoBean) fourCells().getItem(0)).isSettingAd());
        for (Object o : fourCells().getData()) {
            // Each template id is checked against the test server's templates for that tag, which
            // all have ids of 6 or below.
            assertTrue(((HomeVideoBean) o).getTemplateId() <= 6); // the templates of tag 25
        }
    }

    @Test
    public void replaceKeepsItsRowAfterATagWithoutRow() {
        // This fixture puts an empty tag first.
        server.reset("/home/empty-tag-first.json"); // 露营 has no templates, so it gets no row
        main = launch(MainActivity.class);
        rows = main.findViewById(R.id.home_rv_content);
        HomeContentAdapter adapter = (HomeContentAdapter) rows.getAdapter();
        // Three rows, not four, because the empty tag gets none; so row indices no longer match
        // tag indices.
        waitFor("the home rows", () -> adapter.getmList().size() == 3);
        List<HomeShowBean> shown = adapter.getmList();
        List<HomeVideoBean> before = shown.get(1).getVideoBean();
        rows.getChildAt(1).findViewById(R.id.item_home_four_ll_replace).performClick();
        // The adapter puts a new list into the row, so a reference comparison is enough to see the
        // new set.
        waitFor("a new set", () -> shown.get(1).getVideoBean() != before);
        // The replaced set must land in 为你推荐's own row, with the row order unchanged.
        assertEquals(List.of("节日", "为你推荐", "旅行"), shown.stream().map(HomeShowBean::getTagName).collect(Collectors.toList()));
        for (HomeVideoBean bean : shown.get(1).getVideoBean()) {
            assertTrue(bean.getTemplateId() <= 6); // the templates of tag 25
        }
    }

    @Test
    public void twoRefreshAnswersTogetherGiveEachTagOneRow() {
        openHome();
        List<HomeShowBean> shown = ((HomeContentAdapter) rows.getAdapter()).getmList();
        List<String> names = shown.stream().map(HomeShowBean::getTagName).collect(Collectors.toList());
        // Rebuilds the tags from the rows shown, so the same tags are loaded again; the three
        // false flags are passed as they stand.
        List<TagBean> tags = shown.stream().map(r -> new TagBean(r.getTagId(), r.getTagName(), false, false, false))
                .collect(Collectors.toList());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Two calls back to back start two refresh chains whose answers can arrive together.
        home.setTagList(tags);
        home.setTagList(tags);
        waitFor("the rows again", () -> shown.size() == names.size());
        // A further 500 ms of wall time lets the later chain finish as well, so the check sees the
        // final rows: one per tag, in the first order.
        long settled = System.currentTimeMillis() + 500;
        waitFor("both chains", () -> System.currentTimeMillis() > settled);
        assertEquals(names, shown.stream().map(HomeShowBean::getTagName).collect(Collectors.toList()));
    }

    @Test
    public void officialCardOpensGoDialog() {
        openHome();
        // Cell 0 is the official card, and tapping it shows a GoDialog instead of opening a
        // template.
        fourCell(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoDialog && dialog.isShowing());
        // That button copies a fixed text to the clipboard, shows a toast and closes the dialog.
        dialog.findViewById(R.id.bt_kuaishou).performClick();
        assertEquals("复制快手官方链接成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("kuaishou-account-0001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void templateTapOpensItsDetail() {
        openHome();
        HomeVideoBean bean = (HomeVideoBean) fourCells().getItem(1);
        fourCell(1).performClick();
        Intent next = waitStarted();
        assertEquals(AEDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the template as an AETemplateInfo, whose id and video URL must
        // match the tapped cell's bean.
        AETemplateInfo info = (AETemplateInfo) next.getSerializableExtra("param_ae_info");
        assertEquals(bean.getTemplateId(), info.getTemplateId());
        assertEquals(bean.getVideoUrl(), info.getVideoUrl());
    }

    @Test
    public void updateDialogOnlyForNewerVersion() throws Exception {
        openHome();
        // hasRequestUpdate turns true once the version answer is handled, so the flag shows when
        // that answer is in.
        waitFor("the version answer", HomeTest::updateAsked);
        // The default fixture's version is not newer, so no update AlertDialog has appeared.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // A new start of the app asks again (MainActivity keeps "update asked" in a static).
        Field f = MainActivity.class.getDeclaredField("hasRequestUpdate");
        f.setAccessible(true);
        // Clears the static so the next launch checks the version again, as a fresh start of the
        // app would.
        f.setBoolean(null, false);
        server.reset("/home/newer-version.json");
        main = launch(MainActivity.class);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The dialog shows the newer version's notes from the fixture.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复了一些问题"));
    }

    @Test
    public void homeAdShownAndShieldedOnServer() {
        // The vertical feed's newbie guide, once shown, leaves the flag the ad's gate reads.
        NewbieGuide.with(Robolectric.buildActivity(android.app.Activity.class).setup().get()).setLabel("guideAction")
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_first)).show();
        // The device UUID is the key under which the server keeps the shielded ads.
        GlobalHttpHandlerImpl.setUUID("device-a7");
        main = launch(MainActivity.class);
        waitFor("the ad window", () -> ShadowDialog.getLatestDialog() instanceof HomeAdWindow
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.findViewById(R.id.box).performClick();
        ad.findViewById(R.id.iv_close_bottom).performClick();
        assertFalse(ad.isShowing());
        // After closing, the server must hold exactly ad "2" as shielded for this device.
        waitFor("the shield request", () -> server.dismissedAds("device-a7").equals(Set.of("2")));
    }

    private static boolean updateAsked() {
        try {
            Field f = MainActivity.class.getDeclaredField("hasRequestUpdate");
            f.setAccessible(true);
            // The field is static, so null is passed as the object.
            return f.getBoolean(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are turned into an AssertionError so the method can serve as a
            // waitFor condition without throwing checked exceptions.
            throw new AssertionError(e);
        }
    }
}
