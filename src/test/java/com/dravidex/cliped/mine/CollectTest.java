/*
 * Drives the collections screen end to end: each test logs in, collects templates through the
 * app's own service, and opens the list from the Mine tab. It then taps covers, cancel icons or
 * batch-delete controls. Each step waits until both the server's record and the on-screen count
 * agree. The shared fields a and rv are set only by open, and every test calls it first.
 */
package com.dravidex.cliped.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.ui.activity.AllCollectActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

import java.util.List;

/** The collections screen from the Mine tab; every delete checked on the server. */
public class CollectTest extends MineAppTest {
    private AllCollectActivity a;
    private RecyclerView rv;

    /** Logs in with these collected, opens Collections from the Mine tab and waits for the list. */
    private void open(int... tpVideoIds) {
        // Collecting before the Mine tab opens means the first load of the list already contains
        // these ids.
        collect(login(), tpVideoIds);
        mineTab().findViewById(R.id.mine_ll_collect).performClick();
        a = open(started(AllCollectActivity.class));
        rv = a.findViewById(R.id.all_collect_rv);
        // With no ids the list is still expected to hold one item rather than zero, so open()
        // waits for 1; with 1001, 1002 and 1003 it waits for 3.
        waitFor("list", () -> rv.getAdapter().getItemCount() == Math.max(1, tpVideoIds.length));
    }

    private void tap(String text) {
        find(a.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void tapOpensTemplate() {
        open(1001, 1002, 1003);
        item(rv, 0).findViewById(R.id.item_all_collect_iv_cover).performClick();
        assertNotNull(started(AEDetailActivity.class).getSerializableExtra("param_ae_info"));
        // The template is read from the detail screen's static bean, and the intent is never
        // launched.
        assertEquals(3, AEDetailActivity.mHomeVideoBean.getTemplateId());
    }

    @Test
    public void uncollectOne() {
        open(1001, 1002, 1003);
        item(rv, 0).findViewById(R.id.item_all_collect_iv_cancel).performClick();
        tapInDialog("删除");
        // Position 0 is the newest collect, 1003, so removing it leaves 1002 then 1001 on the
        // server, in that order.
        waitFor("uncollected", () -> server.collects(userId()).equals(List.of(1002, 1001)));
        waitFor("list", () -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void batchDeleteThenGoShopping() {
        open(1001, 1002, 1003);
        tap("批量删除");
        // In batch mode a cover tap selects rather than opens; position 1 is 1002, so confirming
        // with 完成 leaves 1003 and 1001.
        item(rv, 1).findViewById(R.id.item_all_collect_iv_cover).performClick();
        tap("完成");
        waitFor("one removed", () -> server.collects(userId()).equals(List.of(1003, 1001)));
        waitFor("reloaded", () -> rv.getAdapter().getItemCount() == 2);
        tap("批量删除");
        // The all-cancel control selects every remaining row, so the second 完成 empties the server
        // list and the screen shows its empty state.
        a.findViewById(R.id.all_collect_ll_all_cancel).performClick();
        tap("完成");
        waitFor("all removed", () -> server.collects(userId()).isEmpty());
        waitFor("empty state", () -> find(a.getWindow().getDecorView(), "去逛逛") != null);
        tap("去逛逛");
        // 去逛逛 finishes the collections screen and switches MainActivity's bottom tabs back to
        // index 0.
        assertTrue(a.isFinishing());
        assertEquals(0, main.<CommonTabLayout>findViewById(R.id.bnve_bottom).getCurrentTab());
    }

    @Test
    public void batchModeNeedsCollections() {
        // With nothing collected, 批量删除 only shows this message, as a snackbar or a toast, instead
        // of entering batch mode.
        open();
        tap("批量删除");
        waitShown(a, "当前无收藏数据哦～");
    }
}
