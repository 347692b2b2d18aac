/*
 * Covers the published-works and draft lists that the Mine tab opens in PublishAndDraftActivity.
 * Published works are created on the server through the app's publish call. Drafts are JSON files
 * written into the app's external files under the SDK's draft directory. openFromMine sets the
 * shared field a and waits for a given row count, and every test calls it before using a.
 */
package com.dravidex.cliped.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.ui.activity.PublishAndDraftActivity;
import com.rd.veuisdk.SdkEntry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** My published works and my drafts, from the Mine tab. */
public class PublishDraftTest extends MineAppTest {
    private PublishAndDraftActivity a;

    private RecyclerView openFromMine(int entry, int rvId, int rows) {
        mineTab().findViewById(entry).performClick();
        a = open(started(PublishAndDraftActivity.class));
        RecyclerView rv = a.findViewById(rvId);
        // The adapter is checked for null because it can be missing until the first data arrives.
        waitFor(rows + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** A draft file as the SDK stores it: {@code <customPath>/draft/<id>.json}. */
    private File draft(String id, long createTime) throws Exception {
        // External storage is marked mounted so getExternalFilesDir hands back a directory the
        // draft can be written into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File f = new File(app().getExternalFilesDir("dravidex"), SdkEntry.DRAFT_DIR + "/" + id + ".json");
        f.getParentFile().mkdirs();
        // The draft holds only an id, a createTime and a duration of 12, e.g.
        // {"id":"d1","createTime":1000,"duration":12}.
        Files.write(f.toPath(), ("{\"id\":\"" + id + "\",\"createTime\":" + createTime + ",\"duration\":12}").getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void publishedWorksListAndRefresh() {
        UserInfo user = login();
        publish(user, 1);
        publish(user, 2);
        RecyclerView rv = openFromMine(R.id.mine_ll_release, R.id.my_release_rv, 2);
        // The same activity serves both lists; the top bar title shows which one is open.
        assertTrue(texts(a.findViewById(R.id.top_bar)).contains("我的发布"));
        publish(user, 3);
        // A pull-to-refresh reloads from the server, picking up the third work published after the
        // list opened.
        a.<SmartRefreshLayout>findViewById(R.id.my_release_refresh).autoRefresh();
        waitFor("3 rows", () -> rv.getAdapter().getItemCount() == 3);
    }

    @Test
    public void deleteSelectedWorks() {
        UserInfo user = login();
        publish(user, 1);
        publish(user, 2);
        RecyclerView rv = openFromMine(R.id.mine_ll_release, R.id.my_release_rv, 2);
        // The work at index 1 of the server's list is the one expected to survive deleting row 0.
        int kept = server.publishes(userId()).get(1);
        find(a.getWindow().getDecorView(), "批量删除").performClick();
        item(rv, 0).findViewById(R.id.item_all_collect_iv_cover).performClick();
        // Selected works are removed only through the delete control followed by the dialog's 删除.
        a.findViewById(R.id.my_release_tv_delete).performClick();
        tapInDialog("删除");
        waitShown(a, "删除作品成功");
        assertEquals(java.util.List.of(kept), server.publishes(userId()));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void draftsListAndEditStopsAtSdk() throws Exception {
        draft("d1", 1000);
        draft("d2", 2000);
        View mine = mineTab();
        // The Mine tab's draft count comes from the two files written above.
        assertEquals("2", ((TextView) mine.findViewById(R.id.mine_tv_draft)).getText().toString());
        RecyclerView rv = openFromMine(R.id.mine_ll_draft, R.id.recyclerView, 2);
        // Draining the started-activity queue means the check after the tap sees only what that
        // tap starts.
        while (nextStarted() != null) {
            // drop what the Mine tab started before
        }
        item(rv, 0).performClick();
        // Opening a draft starts no activity; the SDK records a refusal reason instead, and both
        // drafts stay listed.
        assertNull(nextStarted());
        assertTrue(SdkEntry.getRefusalReason() != null);
        assertEquals(2, SdkEntry.getDraftList(a).size());
    }

    @Test
    public void deleteDraft() throws Exception {
        File d1 = draft("d1", 1000);
        draft("d2", 2000);
        RecyclerView rv = openFromMine(R.id.mine_ll_draft, R.id.recyclerView, 2);
        // Row 1 is d1 because d2, with createTime 2000, is listed before d1 with 1000; deleting it
        // removes d1's file.
        item(rv, 1).findViewById(R.id.iv_delete).performClick();
        tapInDialog("删除");
        waitShown(a, "删除成功");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(d1.exists());
    }
}
