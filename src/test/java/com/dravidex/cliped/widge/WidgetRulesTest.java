/*
 * Robolectric tests of three of the app's widgets, each built in code over a bare Activity rather
 * than inside an app screen. CommonDialog is checked for its confirm text, for calling back in
 * click order and for closing on either button. MultipleStatusView is checked for hiding its
 * content child while a status shows, for its retry listener and for showing the content again.
 * ToolMultipleSectionAdapter is checked for showing no text for a header with an empty name.
 */
package com.dravidex.cliped.widge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.ToolBean;
import com.dravidex.cliped.mvp.model.entity.ToolSectionMultipleBean;
import com.dravidex.cliped.mvp.ui.adapter.ToolMultipleSectionAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the app's own widgets and adapters hold: dialog buttons, status states, section rows. */
public class WidgetRulesTest extends AppTest {
    @Test
    public void commonDialogButtonsCallBackAndClose() {
        // setup takes the host activity to the resumed state, so the dialog has a window to show
        // in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        CommonDialog dialog = new CommonDialog.DialogBuilder(host).setContentTxt("确定退出登录吗？")
                .setConfirmTxt("退出").setCallback(new CommonDialog.Callback() {
                    public void onConfirm() { calls.add("confirm"); }
                    public void onCancel() { calls.add("cancel"); }
                }).build();
        dialog.show();
        assertEquals("退出", ((TextView) dialog.findViewById(R.id.common_dialog_confirm)).getText().toString());
        // Confirm both calls onConfirm and dismisses the dialog.
        dialog.findViewById(R.id.common_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The same dialog can be shown again after it was dismissed.
        dialog.show();
        dialog.findViewById(R.id.common_dialog_cancel).performClick();
        // Callbacks arrive in click order, one per click.
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void multipleStatusViewSwapsContentAndRetries() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MultipleStatusView status = new MultipleStatusView(host);
        View content = new View(host);
        // The child added here is the content that status views replace.
        status.addView(content);
        // A one-element array lets the lambda count retries, since a lambda can only capture
        // effectively final locals.
        int[] retries = {0};
        status.setOnRetryClickListener(v -> retries[0]++);
        status.showViewByStatus(MultipleStatusView.STATUS_EMPTY);
        assertEquals(View.GONE, content.getVisibility());
        // The empty status shows TEXT_EMPTY as its only text.
        assertEquals(Arrays.asList(MultipleStatusView.TEXT_EMPTY), texts(status));
        status.showError();
        // The error view is the last child; clicking it runs the retry listener once, and the
        // error text stays.
        status.getChildAt(status.getChildCount() - 1).performClick();
        assertEquals(Arrays.asList(MultipleStatusView.TEXT_ERROR), texts(status));
        assertEquals(1, retries[0]);
        status.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        // Back to content: the child is visible again and no status text remains.
        assertEquals(0, texts(status).size());
    }

    @Test
    public void toolSectionRowsHideAnUnnamedHeader() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An unnamed header, one tool row named MV with id 102, and a header named 特效.
        List<ToolSectionMultipleBean> rows = Arrays.asList(new ToolSectionMultipleBean(true, ""),
                new ToolSectionMultipleBean(102, new ToolBean(102, "MV", null)),
                new ToolSectionMultipleBean(true, "特效"));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new ToolMultipleSectionAdapter(R.layout.item_tool_section, new ArrayList<>(rows)));
        // The list is never attached to a window, so it is measured and laid out by hand to make
        // it bind its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The header with an empty name shows no text, so only MV and 特效 are read.
        assertEquals(Arrays.asList("MV", "特效"), texts(list));
    }
}
