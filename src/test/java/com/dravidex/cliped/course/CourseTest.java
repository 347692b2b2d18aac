/*
 * Checks the course screens. CourseFragment is hosted in a bare FragmentActivity; its school tab
 * is expected to show a banner and a three-course list, and its hot tab a list whose tap opens a
 * course's page. CourseDetailActivity is then started with a course bean built from JSON. Those
 * tests check the player's URL, the share sheet's failure toast, and that "go create" closes the
 * page and moves an open MainActivity to tab 2.
 */
package com.dravidex.cliped.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;
import com.dravidex.cliped.mvp.ui.activity.CourseDetailActivity;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.fragment.CourseFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The course tabs, the school and hot lists, a course's page with its share and "go create". */
public class CourseTest extends AppTest {

    /** Nothing in the app hosts CourseFragment: a plain activity does. */
    private static FragmentActivity host(Fragment f) {
        // commitNow attaches the fragment before returning, and advance(0) then runs any tasks
        // already posted by its views.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        advance(0);
        return a;
    }

    private static RecyclerView.Adapter<?> list(FragmentActivity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Null means that list's page is not inflated yet, so callers can poll until it appears.
        return rv == null ? null : rv.getAdapter();
    }

    @Test
    public void n1SchoolTabShowsCoursesAndBanner() {
        FragmentActivity a = host(CourseFragment.newInstance());
        // The banner header, the section header and the three courses of business/list.
        XBanner banner = a.findViewById(R.id.banner);
        // business/list and banner/list answer independently.
        waitFor("school list and banner", () -> list(a, R.id.rv_school).getItemCount() == 5 && banner.getRealCount() == 3);
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(List.of("学院", "热门", "精选教程")));
        // Tapping the first banner page opens the activity page in WebViewActivity, and the URL is
        // checked in full against the test server.
        banner.getViewPager().getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/page/activity.html", web.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void n2HotTabTapOpensCourse() {
        FragmentActivity a = host(CourseFragment.newInstance());
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1);
        waitFor("hot list", () -> list(a, R.id.hot_rv) != null && list(a, R.id.hot_rv).getItemCount() > 0);
        RecyclerView hot = a.findViewById(R.id.hot_rv);
        assertTrue(texts(hot).contains("三分钟学会剪辑"));
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The course travels in the intent as the serializable extra "bean", and the first hot
        // course has videoId 1.
        assertEquals(1, ((CourseVideoBean) detail.getSerializableExtra("bean")).getVideoId());
    }

    /**
     * Builds the bean as a server answer would carry it, with its video on the test server, so the
     * detail page can be opened without going through a list.
     */
    private CourseVideoBean course() {
        return new Gson().fromJson("{\"videoId\":1,\"videoName\":\"三分钟学会剪辑\",\"videoFile\":\""
                + server.baseUrl() + "media/course/1.mp4\"}", CourseVideoBean.class);
    }

    @Test
    public void n3CoursePlaysAndShares() {
        CourseDetailActivity d = launch(CourseDetailActivity.class,
                new Intent(app(), CourseDetailActivity.class).putExtra("bean", course()));
        com.rd.veuisdk.ui.exoplayer.RdExoPlayerView player = d.findViewById(R.id.exoPlayer);
        // The player is handed the bean's videoFile URL as it stands.
        assertEquals(server.baseUrl() + "media/course/1.mp4", player.getUrl());
        d.findViewById(R.id.ll_share).performClick();
        advance(0);
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.share_recycler);
        // Entry 1 of the share sheet picks a platform, and the test expects the answer to be a
        // toast beginning with 分享失败.
        platforms.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("share answered", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    @Test
    public void n4GoCreateSwitchesMainTab() {
        // The main screen is launched first, so there is a live MainActivity for the go-create tap
        // to switch.
        MainActivity main = launch(MainActivity.class);
        ActivityController<CourseDetailActivity> c = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent(app(), CourseDetailActivity.class).putExtra("bean", course())).setup();
        c.get().findViewById(R.id.btnPreview).performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        // Runs what the detail page's finish posted before the main screen's tab is read.
        advance(0);
        assertEquals(2, ((CommonTabLayout) main.findViewById(R.id.bnve_bottom)).getCurrentTab());
    }
}
