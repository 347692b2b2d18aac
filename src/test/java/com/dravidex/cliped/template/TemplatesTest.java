/*
 * Robolectric tests of the template screens: HomeTemplateActivity's tabs of tag pages, follow
 * management in AllTagsActivity, and TagAllDataActivity opened on a given tag. A page is the
 * TemplateSubFragment whose "tagId" argument matches. A tag item is found by walking the window's
 * view tree for a DragFlowLayout child whose tv_text shows the name. It is tapped by sending a
 * down/up touch pair to the flow layout at the item's centre. SearchTest also uses these helpers.
 * Saved follows are checked for the logged-in user through server.recordedTags.
 */
package com.dravidex.cliped.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.ui.activity.AllTagsActivity;
import com.dravidex.cliped.mvp.ui.activity.HomeTemplateActivity;
import com.dravidex.cliped.mvp.ui.activity.TagAllDataActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.dravidex.cliped.mvp.ui.fragment.TemplateSubFragment;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Templates by tag, the followed tags, all templates of a tag. */
@Config(qualifiers = "w400dp-h2400dp")
public class TemplatesTest extends AppTest {

    @Test
    public void templatesByTagPageLoadMoreAndOpen() {
        HomeTemplateActivity a = launch(HomeTemplateActivity.class);
        QMUITabSegment tabs = a.findViewById(R.id.home_templete_tabsegment);
        // The four tabs' titles arrive after launch, so the test waits before reading them.
        waitFor("the tabs", () -> tabs.getTabCount() == 4);
        assertEquals(List.of("精选", "节日", "旅行", "美食"), titles(tabs));
        RecyclerView grid = page(a, 0).findViewById(R.id.rv_content);
        // The first page of the first tag holds 20 templates.
        waitFor("a page", () -> grid.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) page(a, 0).findViewById(R.id.refresh_layout)).autoLoadMore();
        // The load-more adds the next page to the same adapter: 20 + 5 = 25 items.
        waitFor("the next page", () -> grid.getAdapter().getItemCount() == 25);
        // Clicking the first template starts AEDetailActivity with that template as the
        // serializable extra param_ae_info.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = waitStarted();
        assertEquals(AEDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((AETemplateInfo) next.getSerializableExtra("param_ae_info")).getTemplateId());
    }

    @Test
    public void followedTagBecomesATab() {
        // A logged-in user is needed, so the saved follows can be looked up by the user id.
        long user = login("13800000001").getUserId();
        HomeTemplateActivity home = launch(HomeTemplateActivity.class);
        QMUITabSegment tabs = home.findViewById(R.id.home_templete_tabsegment);
        waitFor("the tabs", () -> tabs.getTabCount() == 4);
        // The all-type button starts AllTagsActivity; the test launches it from the started intent
        // while the home screen stays alive.
        home.findViewById(R.id.home_templete_all_type).performClick();
        AllTagsActivity all = launch(AllTagsActivity.class, nextStarted());
        waitFor("the groups", () -> tagView(all, "萌宠") != null);
        // In manage mode a tap on a group's tag follows it instead of starting a search.
        all.findViewById(R.id.mine_right).performClick(); // 管理
        tap(tagView(all, "萌宠"));
        // While managing, the top bar's right button reads 完成.
        assertTrue(texts(all.findViewById(R.id.top_bar)).contains("完成"));
        all.findViewById(R.id.mine_right).performClick(); // 完成
        // Pressing 完成 saves the follows; the user's recorded tag ids become four.
        waitFor("the saved tags", () -> server.recordedTags(user).equals(List.of(1, 2, 3, 4)));
        // The still-running home screen gains a fifth tab, and the new tag is last.
        waitFor("the new tab", () -> tabs.getTabCount() == 5);
        assertEquals("萌宠", tabs.getTabView(4).getText().toString());
    }

    @Test
    public void followedTagsCanBeTappedAway() {
        long user = login("13800000001").getUserId();
        AllTagsActivity all = launch(AllTagsActivity.class);
        waitFor("the groups", () -> tagView(all, "萌宠") != null);
        all.findViewById(R.id.mine_right).performClick(); // 管理
        // 我的关注 comes before the groups, so its 旅行 is found first.
        waitFor("the close icon", () -> tagView(all, "旅行").findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
        // Tapping a followed tag in manage mode removes the follow.
        tap(tagView(all, "旅行"));
        tap(tagView(all, "萌宠"));
        // Once followed, 萌宠 also appears under 我的关注, which is searched first, so tagView now
        // returns that copy; its tag is a TagBean with isFocus set.
        waitFor("the followed copy", () -> ((TagBean) tagView(all, "萌宠").getTag()).isFocus());
        // Tapping the followed copy drops the new follow again, so only two ids are saved.
        tap(tagView(all, "萌宠"));
        all.findViewById(R.id.mine_right).performClick(); // 完成
        waitFor("the saved tags", () -> server.recordedTags(user).equals(List.of(1, 3)));
    }

    @Test
    public void pagesSwitchAfterTheScreenIsRecreated() {
        // An ActivityController is used instead of launch so the test can recreate the activity
        // and end its lifecycle itself.
        ActivityController<HomeTemplateActivity> c = Robolectric.buildActivity(HomeTemplateActivity.class).setup();
        QMUITabSegment first = c.get().findViewById(R.id.home_templete_tabsegment);
        waitFor("the tabs", () -> first.getTabCount() == 4);
        // Recreation builds a new activity instance; the old tab view belongs to the destroyed
        // one, so the tabs are looked up again.
        c.recreate();
        HomeTemplateActivity a = c.get();
        QMUITabSegment tabs = a.findViewById(R.id.home_templete_tabsegment);
        waitFor("the tabs again", () -> tabs.getTabCount() == 4);
        // Switching to the second page after recreation must still give a page with templates.
        a.<ViewPager>findViewById(R.id.home_templete_viewpager).setCurrentItem(1);
        RecyclerView grid = page(a, 1).findViewById(R.id.rv_content);
        waitFor("its templates", () -> grid.getAdapter().getItemCount() > 0);
        // The controller's activity is taken through pause, stop and destroy by hand.
        c.pause().stop().destroy();
    }

    @Test
    public void moreOpensOnTheTappedTag() {
        // With positionId 3 the screen opens on the 美食 tab, and its page is the one with tagId 3.
        Intent intent = new Intent(app(), TagAllDataActivity.class).putExtra("positionId", 3);
        TagAllDataActivity a = launch(TagAllDataActivity.class, intent);
        QMUITabSegment tabs = a.findViewById(R.id.all_tag_tabsegment);
        waitFor("the tabs", () -> tabs.getTabCount() == 9);
        assertEquals("美食", tabs.getTabView(tabs.getSelectedIndex()).getText().toString());
        RecyclerView grid = page(a, 3).findViewById(R.id.rv_content);
        // This tag has exactly one template.
        waitFor("its templates", () -> grid.getAdapter().getItemCount() == 1);
        assertTrue(texts(grid).contains("美食时光"));
    }

    /** The page (TemplateSubFragment) of a tag. */
    static View page(FragmentActivity a, int tagId) {
        // find returns null until the fragment for the tag has been added, and getView stays null
        // until the fragment has built its view; both must hold.
        waitFor("the page of tag " + tagId, () -> find(a, tagId) != null && find(a, tagId).getView() != null);
        return find(a, tagId).getView();
    }

    private static Fragment find(FragmentActivity a, int tagId) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first TemplateSubFragment whose tagId argument matches wins.
            if (f instanceof TemplateSubFragment && f.getArguments().getInt("tagId") == tagId) {
                return f;
            }
        }
        return null;
    }

    /**
     * Titles in tab order, as shown.
     */
    private static List<String> titles(QMUITabSegment tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(tabs.getTabView(i).getText().toString());
        }
        return out;
    }

    /** The item of a DragFlowLayout showing the name, or null. */
    public static View tagView(Activity a, String name) {
        // The search is depth-first from the decor view and returns the first match in tree order,
        // so an earlier section's copy of a name hides later ones.
        return tagView(a.getWindow().getDecorView(), name);
    }

    private static View tagView(View v, String name) {
        // The parent check limits matches to flow-layout items, so a tv_text elsewhere with the
        // same words is not returned.
        if (v.getParent() instanceof DragFlowLayout && v.findViewById(R.id.tv_text) != null
                && name.equals(((TextView) v.findViewById(R.id.tv_text)).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = tagView(((ViewGroup) v).getChildAt(i), name);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The first visible view under root showing the text, or null. */
    public static View viewWithText(View v, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden text never
        // matches.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** A finger's tap on an item of a DragFlowLayout. */
    public static void tap(View item) {
        // The events go to the parent flow layout, which decides which child was hit. getLeft and
        // getTop are in the parent's coordinates, so an item at left 100 with width 60 is tapped
        // at x 130.
        ViewGroup flow = (ViewGroup) item.getParent();
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up carry the same time, so the pair reads as a quick tap rather than a long
        // press.
        flow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        waitFor("the tap", () -> true);
    }
}
