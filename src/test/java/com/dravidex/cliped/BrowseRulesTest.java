/*
 * Each test launches one screen against the local server, runs the main looper until the expected
 * state appears, and then checks the toasts, dialogs, saved preferences or view texts. The @Config
 * qualifier gives every test a 400dp by 2400dp screen.
 */
package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.mvp.ui.activity.AllTagsActivity;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;
import com.dravidex.cliped.search.SearchTest;
import com.dravidex.cliped.template.TemplatesTest;
import com.dravidex.cliped.widge.HomeAdWindow;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import localserver.LocalServer;

/** The rules and error paths of Home, the tags and search. */
@Config(qualifiers = "w400dp-h2400dp")
public class BrowseRulesTest extends AppTest {

    @Test
    public void newInstallGetsNoPopUpAd() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView rows = main.findViewById(R.id.home_rv_content);
        // Waits for both the five home rows and the "path" key in home_ad_cache. The ad check
        // below therefore runs only after the splash ad has been stored, and even then a new
        // install must see no HomeAdWindow.
        waitFor("home and the splash ad", () -> rows.getAdapter().getItemCount() == 5
                && main.getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE).contains("path"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof HomeAdWindow);
    }

    @Test
    public void failedHomeRequestShowsErrorAndRetryLoads() {
        // The port is saved before stopping, because the app's BASE_URL fixes the port and the
        // server has to come back on the same one.
        int port = server.port();
        server.stop();
        MainActivity main = launch(MainActivity.class);
        View home = main.findViewById(R.id.fragment_home);
        waitFor("the error view", () -> texts(home).contains("加载失败，点击重试"));
        server = LocalServer.start(port);
        // The retry view is found by its text, the same text the wait above saw in the error view.
        View retry = TemplatesTest.viewWithText(home, "加载失败，点击重试");
        retry.performClick();
        RecyclerView rows = main.findViewById(R.id.home_rv_content);
        waitFor("the rows", () -> rows.getAdapter().getItemCount() == 5 && texts(home).contains("为你推荐"));
    }

    @Test
    public void emptyKeywordAsksForOne() {
        SearchActivity a = launch(SearchActivity.class);
        ((AutoCompleteTextView) a.findViewById(R.id.search_auto_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyKeepsTheTenNewest() {
        SearchActivity a = launch(SearchActivity.class);
        // Eleven searches against a limit of ten: the newest, 词11, must sit at index 0, and the
        // oldest, 词1, must be gone.
        for (int i = 1; i <= 11; i++) {
            SearchTest.search(a, "词" + i);
        }
        List<?> history = (List<?>) SPUtils.getObj(a, "tag_search_history");
        assertEquals(10, history.size());
        assertEquals("词11", history.get(0));
        assertFalse(history.contains("词1"));
    }

    @Test
    public void loggedOutUserCannotSaveTags() {
        AllTagsActivity all = launch(AllTagsActivity.class);
        waitFor("the groups", () -> TemplatesTest.tagView(all, "萌宠") != null);
        // The right-hand button is pressed before and after a tag is tapped; with no user logged
        // in, the second press must end in a refusal toast.
        all.findViewById(R.id.mine_right).performClick();
        TemplatesTest.tap(TemplatesTest.tagView(all, "萌宠"));
        all.findViewById(R.id.mine_right).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("请重新登录"));
    }
}
