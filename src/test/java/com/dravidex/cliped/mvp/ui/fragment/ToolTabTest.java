/*
 * Exercises the Tool tab of MainActivity. openTools resets the fake server to a tool list,
 * launches the activity, taps tab 1 and waits until that list has replaced the local grid; tap
 * then finds a tool's cell by id and clicks it. Tests check where each id leads: a template list,
 * a web page, a coming-soon toast, or, for the ids in SDK_TOOLS, a new SDK configuration followed
 * by a licence refusal counted from log lines. The main and grid fields are shared by the helpers,
 * and openTab must set them before position or tap is used.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.ToolSectionMultipleBean;
import com.dravidex.cliped.mvp.ui.activity.HomeTemplateActivity;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SdkService;
import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.manager.UIConfiguration;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * F: the Tool tab (MainActivity tab 1). The server's tool list (overlay all-tools.json) holds every
 * id the tab dispatches, 119 and an unknown id; the editing tools end at the video SDK's licence.
 */
public class ToolTabTest extends AppTest {
    /**
     * Every editing id the tab hands to the video SDK; 101, 105 and 119 are left out because they
     * open templates, a page and a toast.
     */
    private static final int[] SDK_TOOLS = {102, 103, 104, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116,
            117, 118, 120, 121, 122, 123, 124};
    private MainActivity main;
    /**
     * Set by openTab; position and tap read the adapter from it.
     */
    private RecyclerView grid;

    @Test
    public void serverToolsReplaceTheLocalGridWithoutUnnamedGroups() {
        main = launch(MainActivity.class);
        openTab();
        waitFor("the server's tools", () -> position(104) < 0); // 104 is in the local grid only
        assertTrue(position(107) >= 0 && position(123) >= 0);
        assertEquals(-1, position(101)); // the seed's unnamed group holds 101
    }

    @Test
    public void aeTemplateToolOpensTemplates() {
        openTools();
        tap(101);
        assertEquals(HomeTemplateActivity.class.getName(), waitStarted().getComponent().getClassName());
    }

    @Test
    public void everyEditingToolBuildsItsConfigurationAndStopsAtTheLicence() {
        openTools();
        SdkService sdk = SdkEntry.getSdkService();
        for (int id : SDK_TOOLS) {
            // Fresh configuration objects are installed before each tap, so the identity check
            // below can tell whether the tap built new ones.
            UIConfiguration ui = new UIConfiguration.Builder().get();
            CameraConfiguration camera = new CameraConfiguration.Builder().get();
            sdk.initConfiguration(null, ui, camera);
            int refused = refusals();
            tap(id);
            // At least one of the two configurations must have been replaced by the tap.
            assertTrue("config of " + id, sdk.getUIConfig() != ui || sdk.getCameraConfig() != camera);
            // Exactly one more refusal line per tool shows the SDK was reached once and refused.
            assertEquals("refusal of " + id, refused + 1, refusals());
            assertNull("opened by " + id, nextStarted());
        }
        // Even after every tool has been tapped, the SDK still reports that it is not initialised.
        assertTrue(!SdkEntry.isInitialized());
    }

    @Test
    public void watermarkToolOpensItsPage() {
        openTools();
        tap(105);
        Intent page = waitStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("EXTRA_URL").endsWith("/douceH5/watermark"));
        assertEquals("在线去水印", page.getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void bannerTapOpensItsPage() {
        openTools();
        XBanner banner = main.findViewById(R.id.banner);
        // The banner's list holds one entry, and the test waits for it before clicking the first
        // child of its pager.
        waitFor("banner", () -> banner.getRealCount() == 1);
        banner.getViewPager().getChildAt(0).performClick();
        Intent page = waitStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("EXTRA_URL").endsWith("/media/page/tools.html"));
    }

    @Test
    public void tool119AndUnknownToolsAreComingSoon() {
        openTools();
        tap(119);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // Toast history is cleared so the second check cannot pass on the first toast.
        ShadowToast.reset();
        tap(199);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void editorResultsAreRoutedByTheRegisteredHandlers() {
        openTools();
        ArrayList<String> picked = new ArrayList<>(List.of("/sdcard/DCIM/clip.mp4"));
        // The refusal count is taken before the result, so the check can show it adds exactly one.
        int refused = refusals();
        // A single-function album pick (speed) goes on to the SDK's editor, which refuses.
        shadowOf(main).callOnActivityResult(2003, Activity.RESULT_OK, new Intent().putStringArrayListExtra("album_result", picked));
        assertEquals(refused + 1, refusals());
        assertNull(nextStarted());
        // An editor's result opens the player for the made video.
        shadowOf(main).callOnActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("edit_result", "/sdcard/made.mp4"));
        Intent player = waitStarted();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The made video's path reaches the player unchanged under ACTION_PATH.
        assertEquals("/sdcard/made.mp4", player.getStringExtra(VideoPlayerActivity.ACTION_PATH));
    }

    // ---- helpers ----

    /** MainActivity with the Tool tab tapped, once the server's tool list is shown. */
    private void openTools() {
        // Resetting before launch means the activity's requests are answered from this list.
        server.reset("/localserver/all-tools.json");
        main = launch(MainActivity.class);
        openTab();
        // 199 appears only in this list, so its presence marks the list as loaded.
        waitFor("the server's tools", () -> position(199) >= 0);
    }

    private void openTab() {
        CommonTabLayout tabs = main.findViewById(R.id.bnve_bottom);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        // The grid is looked up after the tab is tapped and kept in the field for the helpers.
        grid = main.findViewById(R.id.rv_grid);
    }

    /** Scrolls the grid to the tool's cell and taps it. */
    private void tap(int toolId) {
        // The position is looked up each time: the server's tools may still replace the grid.
        View[] cell = new View[1];
        waitFor("cell " + toolId, () -> {
            int at = position(toolId);
            if (at < 0) {
                return false;
            }
            // Data indexes exclude the adapter's header views while RecyclerView positions include
            // them, so the header count is added; for example, data index 3 under one header is
            // adapter position 4.
            at += ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getHeaderLayoutCount();
            // Scrolling lets the holder bind; until it is laid out,
            // findViewHolderForAdapterPosition gives null and the condition is false.
            grid.scrollToPosition(at);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(at);
            return holder != null && (cell[0] = holder.itemView.findViewById(R.id.ll_default_grid)) != null;
        });
        cell[0].performClick();
        advance(100);
    }

    /**
     * Linear search of the adapter's data for a tool id that skips section entries without a tool
     * bean, returning the first match's data index or -1.
     */
    private int position(int toolId) {
        List<?> data = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            ToolSectionMultipleBean item = (ToolSectionMultipleBean) data.get(i);
            if (item.getToolBean() != null && item.getToolBean().getToolId() == toolId) {
                return i;
            }
        }
        return -1;
    }

    /** How often the video SDK has refused an editing call for want of a licence. */
    private static int refusals() {
        // Counts log lines under the RdVeSdk tag that contain the refusal text; the log piles up
        // during a test, so callers compare counts from before and after.
        return (int) ShadowLog.getLogsForTag("RdVeSdk").stream()
                .filter(l -> l.msg.contains("refused: SDK not authorised")).count();
    }
}
