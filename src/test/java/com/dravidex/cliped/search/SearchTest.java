/*
 * Robolectric tests of the search screen on a tall 400x2400dp configuration. Each test launches an
 * activity through the AppTest helpers and drives it through its views: it types into the
 * auto-complete field and fires the search editor action, or it taps tag items found by the
 * TemplatesTest helpers. It then waits for expected texts under the result fragment's view. The
 * history test also checks the list stored under "tag_search_history" through SPUtils and that a
 * second launch shows it. The tag test takes the intent that AllTagsActivity starts and launches
 * SearchActivity with it.
 */
package com.dravidex.cliped.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.ui.activity.AllTagsActivity;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;
import com.dravidex.cliped.template.TemplatesTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Search by keyword, by hot word and history, and by a tag. */
@Config(qualifiers = "w400dp-h2400dp")
public class SearchTest extends AppTest {

    @Test
    public void keywordShowsItsTemplatesAndUnknownWordNone() {
        SearchActivity a = launch(SearchActivity.class);
        search(a, "旅行");
        RecyclerView grid = results(a).findViewById(R.id.rv_content);
        // Both the adapter count and the grid's laid-out child count must reach six, so the
        // results are bound into views before their texts are read.
        waitFor("the results", () -> grid.getAdapter().getItemCount() == 6 && grid.getChildCount() == 6);
        assertTrue(texts(results(a)).containsAll(List.of("旅行日记", "国庆出游", "周末vlog")));
        // A second search in the same activity replaces the list: the unknown word brings the
        // empty-state text 暂无数据, and the earlier results must be gone.
        search(a, "火星");
        waitFor("no results", () -> texts(results(a)).contains("暂无数据"));
        assertFalse(texts(results(a)).contains("旅行日记"));
    }

    @Test
    public void hotWordsSearchAndHistoryIsKeptAndCleared() {
        SearchActivity a = launch(SearchActivity.class);
        // Hot words are items of a DragFlowLayout; waiting until 相册 is found means the word list
        // has loaded before anything is tapped.
        waitFor("the hot words", () -> TemplatesTest.tagView(a, "相册") != null);
        TemplatesTest.tap(TemplatesTest.tagView(a, "卡点"));
        waitFor("its results", () -> texts(results(a)).contains("动感卡点"));
        // Clearing the input leaves the result view, so the second hot word can be tapped.
        a.findViewById(R.id.search_iv_delete).performClick(); // back to the words
        TemplatesTest.tap(TemplatesTest.tagView(a, "相册"));
        waitFor("its results", () -> texts(results(a)).contains("音乐相册"));
        // The latest search comes first: 卡点 was searched before 相册, so the stored history is [相册,
        // 卡点].
        assertEquals(List.of("相册", "卡点"), SPUtils.getObj(a, "tag_search_history"));
        // A fresh activity reads the stored history and lists it in dfl_search_tag in the same
        // order.
        SearchActivity again = launch(SearchActivity.class);
        assertEquals(List.of("相册", "卡点"), texts(again.findViewById(R.id.dfl_search_tag)));
        // The delete icon empties both the shown history and the stored list.
        again.findViewById(R.id.iv_search_delete).performClick();
        assertEquals(List.of(), texts(again.findViewById(R.id.dfl_search_tag)));
        assertEquals(List.of(), SPUtils.getObj(again, "tag_search_history"));
    }

    @Test
    public void tagOfAGroupOpensItsSearch() {
        AllTagsActivity all = launch(AllTagsActivity.class);
        waitFor("the groups", () -> TemplatesTest.tagView(all, "萌宠") != null);
        TemplatesTest.tap(TemplatesTest.tagView(all, "萌宠"));
        // The tap only starts an intent; its searchKey extra carries the tag name, and the test
        // launches SearchActivity with that intent itself.
        Intent next = nextStarted();
        assertEquals("萌宠", next.getStringExtra("searchKey"));
        SearchActivity a = launch(SearchActivity.class, next);
        waitFor("its results", () -> texts(results(a)).containsAll(List.of("萌宠日常", "宝宝成长")));
    }

    /**
     * Read anew on each call, so wait conditions see the fragment's current view.
     */
    private static View results(SearchActivity a) {
        return a.searchResultFragment.getView();
    }

    /** Types the word and presses the keyboard's search key. */
    public static void search(SearchActivity a, String word) {
        AutoCompleteTextView input = a.findViewById(R.id.search_auto_input);
        input.setText(word);
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as the
        // keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
