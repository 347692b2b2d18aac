/*
 * Checks the message list reached from the Mine tab against the test server. It covers the page
 * sizes after the first load, after load-more and after refresh. It checks the read flag that a
 * tap sets both on the server and in the row, and the status view's empty and error states.
 * messages() logs in, taps the message button and opens the MessageActivity that was started.
 * rows() reads the list adapter's count and gives zero while there is no adapter, so it can be
 * polled before the first response.
 */
package com.dravidex.cliped.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.MsgBean;
import com.dravidex.cliped.mvp.ui.activity.MessageActivity;
import com.dravidex.cliped.mvp.ui.activity.MessageDetailActivity;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Set;

/** The message list from the Mine tab, its paging, a message read, and its empty and error states. */
public class MessageTest extends MineAppTest {
    private MessageActivity messages() {
        login();
        mineTab().findViewById(R.id.btn_message).performClick();
        return open(started(MessageActivity.class));
    }

    private static int rows(MessageActivity a) {
        ListView lv = a.findViewById(R.id.msg_lv);
        // Before the first response sets an adapter, the count is taken as 0 so waitFor keeps
        // polling instead of throwing.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    @Test
    public void listPagesAndRefreshes() {
        MessageActivity a = messages();
        // The first page holds 9 messages; load-more appends 3 more for 12.
        waitFor("page 1", () -> rows(a) == 9);
        SmartRefreshLayout refresh = a.findViewById(R.id.msg_refresh);
        refresh.autoLoadMore();
        waitFor("page 2", () -> rows(a) == 12);
        advance(1000);
        refresh.autoRefresh();
        // Refresh replaces both loaded pages with the first one again, so the count drops from 12
        // back to 9.
        waitFor("page 1 again", () -> rows(a) == 9);
    }

    @Test
    public void openMessageMarksItRead() {
        MessageActivity a = messages();
        waitFor("page 1", () -> rows(a) == 9);
        ListView lv = a.findViewById(R.id.msg_lv);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent detail = started(MessageDetailActivity.class);
        // The first row is message 12, and the server has already recorded it as read by the time
        // the detail intent exists.
        assertEquals(Set.of(12L), server.readMessages(userId()));
        // The tapped row's own status is set to 1 locally, without reloading the list.
        assertEquals(1, ((MsgBean.Msg) lv.getAdapter().getItem(0)).getMsgStatus());
        MessageDetailActivity d = open(detail);
        assertEquals("这是第12条消息的内容", ((TextView) d.findViewById(R.id.mine_msg_detail_tv_content)).getText().toString());
    }

    @Test
    public void emptyList() {
        // The empty fixture is loaded before login, so the very first message request returns
        // nothing.
        server.reset("/mine/empty.json");
        MessageActivity a = messages();
        MultipleStatusView status = a.findViewById(R.id.msg_multi_view);
        waitFor("empty", () -> status.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        assertTrue(texts(status).contains("暂无数据"));
    }

    @Test
    public void failedRequestShowsErrorAndRetries() {
        MessageActivity a = messages();
        waitFor("page 1", () -> rows(a) == 9);
        // After server.reset() the next refresh is expected to fail, turning the status view to
        // its error state with a retry prompt.
        server.reset();
        a.<SmartRefreshLayout>findViewById(R.id.msg_refresh).autoRefresh();
        MultipleStatusView status = a.findViewById(R.id.msg_multi_view);
        waitFor("error", () -> status.getViewStatus() == MultipleStatusView.STATUS_ERROR);
        assertTrue(texts(status).contains("加载失败，点击重试"));
    }
}
