/*
 * Checks the two home feeds. The vertical feed is hosted in a bare FragmentActivity, and vertical
 * clicks through its three guide pages before waiting for the list to fill. row scrolls to an item
 * and lays it out so that buttons inside it can be clicked. The tests cover loading and caching,
 * an offline start from the cache that checks the progress timer's thread ends with the fragment,
 * collecting, sharing to the report page, and "做同款" into the SDK's picker. The waterfall test adds
 * its fragment into a live MainActivity and also runs under a German locale.
 */
package com.dravidex.cliped.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.dravidex.cliped.mvp.ui.adapter.NewHomeVerticalAdapter;
import com.dravidex.cliped.mvp.ui.fragment.NewHomeVerticalFragment;
import com.dravidex.cliped.mvp.ui.fragment.NewHomeWaterFallFragmentFragment;
import com.dravidex.cliped.pay.VipPayTest;
import com.dravidex.cliped.widge.HomeVerticalController;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/** The vertical swipe feed (load, collect, share and report, "做同款") and the waterfall feed. */
public class NewHomeFeedTest extends AppTest {

    /** Nothing in the app hosts the vertical feed: a plain activity does. The user taps through the guide. */
    private RecyclerView vertical() {
        return vertical(10);
    }

    /**
     * items is the list size to wait for: the full server answer by default, or what the cache
     * holds when the server is down.
     */
    private RecyclerView vertical(int items) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewHomeVerticalFragment.newInstance()).commitNow();
        advance(0);
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int page = 0; page < 3; page++) {
            // Each tap goes to the topmost child of the decor view, which is the guide page lying
            // over the feed; three taps pass its three pages.
            decor.getChildAt(decor.getChildCount() - 1).performClick();
        }
        RecyclerView list = a.findViewById(R.id.list);
        // Laid-out children are also required so that row can find view holders right away.
        waitFor("feed", () -> list.getAdapter().getItemCount() == items && list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Scrolling and then advance(0) lays the row out. Without that,
        // findViewHolderForAdapterPosition returns null for a row that is off screen.
        list.scrollToPosition(position);
        advance(0);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String next() {
        Intent i = nextStarted();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void verticalFeedLoadsAndCaches() {
        RecyclerView list = vertical();
        assertTrue(texts(list).contains("用模板「生日快乐」做一个好看的视频"));
        String cache = app().getSharedPreferences("HomeCache", 0).getString("data", "");
        // The feed stores what it loaded as a JSON array under "data" in HomeCache, and 5 entries
        // are expected.
        assertEquals(5, new com.google.gson.JsonParser().parse(cache).getAsJsonArray().size());
    }

    @Test
    public void closingTheFeedEndsItsProgressTimer() {
        // Offline, the feed shows its cached video; the cover fails at once and the video plays without it.
        String media = CommonUtils.getPropertiesValue("BASE_URL") + "media/";
        // One cached entry whose cover and video both point at the test server's media path.
        app().getSharedPreferences("HomeCache", 0).edit().putString("data", "[{\"tpVideoId\": 1001, \"coverAsp\": 0.56, \"videoCover\": \""
                + media + "cover/offline.png\", \"videoUrl\": \"" + media + "video/1.mp4\"}]").commit();
        server.stop();
        // With the server stopped only the cache can fill the list, hence a size of 1.
        FragmentManager fragments = ((FragmentActivity) vertical(1).getContext()).getSupportFragmentManager();
        NewHomeVerticalFragment feed = (NewHomeVerticalFragment) fragments.getFragments().get(0);
        // The hosting tab is selected.
        feed.onFragmentResume();
        waitFor("the progress timer", () -> timerThreads() > 0);
        long running = timerThreads();
        // Removing the fragment must end the timer's thread, which shows as a lower count than
        // before.
        fragments.beginTransaction().remove(feed).commitNow();
        waitFor("the timer's thread to end", () -> timerThreads() < running);
    }

    /** Live threads running the vertical feed controller's progress timer. */
    private static long timerThreads() {
        // Matches by class-name prefix, so frames from the controller's nested and anonymous
        // classes count as well.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(HomeVerticalController.class.getName()))).count();
    }

    @Test
    public void verticalCollect() {
        VipPayTest.login("13800000001");
        RecyclerView list = vertical();
        row(list, 0, R.id.homev_item_lily_collect).performClick();
        // Item 0 is video 1001, and the server must record it among user 100001's collects before
        // the row's label is checked.
        waitFor("collected", () -> server.collects(100001).contains(1001));
        waitFor("shown", () -> texts(list).contains("已收藏"));
    }

    @Test
    public void collectTappedTwiceBeforeTheAnswerStaysCollected() {
        VipPayTest.login("13800000001");
        RecyclerView list = vertical();
        View collect = row(list, 0, R.id.homev_item_lily_collect);
        collect.performClick();
        collect.performClick();
        waitFor("collected", () -> server.collects(100001).contains(1001));
        // Both taps go out before any answer. A further 500 ms of wall time lets the second answer
        // land too, and the item's collect must still be 1.
        long settled = System.currentTimeMillis() + 500;
        waitFor("both answers", () -> System.currentTimeMillis() > settled);
        assertEquals(1, ((NewHomeVerticalAdapter) list.getAdapter()).getData(0).getCollect());
        assertTrue(texts(list).contains("已收藏"));
    }

    @Test
    public void feedsLoadWhereTheDecimalSeparatorIsAComma() {
        Locale before = Locale.getDefault();
        // German formatting writes decimals with a comma, as in numbers such as coverAsp. The old
        // default is put back in finally, so later tests keep their own locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            RecyclerView list = vertical();
            assertTrue(texts(list).contains("用模板「生日快乐」做一个好看的视频"));
            // Runs the waterfall test's body under the same locale.
            waterfallListsNewWaterfallAndOpensTemplate();
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void verticalShareAndReport() {
        VipPayTest.login("13800000001");
        RecyclerView list = vertical();
        waitFor("audit switch", () -> MemoryCacheDouCe.getObject("pretend_int", Integer.class) != null);
        row(list, 0, R.id.homev_item_lily_share).performClick();
        advance(0);
        RecyclerView entries = ShadowDialog.getLatestDialog().findViewById(R.id.share_recycler);
        // Entry 4 of the share sheet leads to the report page.
        entries.findViewHolderForAdapterPosition(4).itemView.performClick();
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        Intent[] report = new Intent[1];
        waitFor("report page", () -> (report[0] = nextStarted()) != null);
        assertEquals(WebViewActivity.class.getName(), report[0].getComponent().getClassName());
        // The report URL carries both the video id and the id of the user reporting it.
        assertTrue(report[0].getStringExtra("EXTRA_URL").contains("tpVideoId=1001&reportUserId=100001"));
    }

    @Test
    public void verticalMakeSameDownloadsThenSdkRefuses() {
        RecyclerView list = vertical();
        // Item 4 is template 5, whose video has its own audio.
        row(list, 4, R.id.item_homev_btn_template).performClick();
        Intent[] pick = new Intent[1];
        waitFor("media picker", () -> (pick[0] = nextStarted()) != null);
        assertEquals(SelectMediaActivity.class.getName(), pick[0].getComponent().getClassName());
        // The picker opens only after the download: the template is cached under
        // upload_template_model, and its audio file and data directory are on disk.
        AETemplateInfo info = MemoryCacheDouCe.getObject("upload_template_model", AETemplateInfo.class);
        assertTrue(new File(AEDetailActivity.getAEUserAudioPath(info)).isFile());
        assertTrue(new File(info.getDataPath()).isDirectory());
        // The SDK's picker, without a licence, closes at once with no media.
        Activity picker = Robolectric.buildActivity(SelectMediaActivity.class, pick[0]).setup().get();
        assertTrue(picker.isFinishing());
        // The picker closes without choosing media, so the result is RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(picker).getResultCode());
    }

    @Test
    public void waterfallListsNewWaterfallAndOpensTemplate() {
        MainActivity main = launch(MainActivity.class);
        // Its cells read the review flag the Home tab caches from setting/pretend.
        waitFor("the review flag", () -> MemoryCacheDouCe.getObject("pretend_int") != null);
        NewHomeWaterFallFragmentFragment f = NewHomeWaterFallFragmentFragment.newInstance();
        // The fragment goes into the home container of a live MainActivity.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_home, f).commitNow();
        RecyclerView list = f.getView().findViewById(R.id.home_vertical_recyclerView);
        waitFor("waterfall", () -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        assertTrue(texts(list).contains("生日快乐"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] detail = new Intent[1];
        // Each poll takes the next started intent, so any start that comes before the template
        // detail's is passed over.
        waitFor("template", () -> (detail[0] = nextStarted()) != null
                && detail[0].getComponent().getClassName().equals(AEDetailActivity.class.getName()));
        // The first waterfall cell is template 1.
        assertEquals(1, ((AETemplateInfo) detail[0].getSerializableExtra("param_ae_info")).getTemplateId());
    }
}
