package com.dravidex.cliped.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.AppTest;
import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.PhoneLoginActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine area's helpers: a real phone login, the Mine tab of MainActivity, and finding what is shown. */
public abstract class MineAppTest extends AppTest {
    protected static final String PHONE = "13800000001";
    protected MainActivity main;

    /**
     * ButterKnife lets one click through until a posted runnable re-enables clicks; a test that
     * ends before that runnable runs would leave every later click ignored.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    /**
     * Lets late background work (image loads, requests) reach the main looper while this test's
     * windows still exist, so none of it runs into the next test's start.
     */
    @After
    public void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Logs in through PhoneLoginActivity (login/sendCode, login/phone, user/info) and keeps the key as the app does. */
    protected UserInfo login() {
        return login(PHONE);
    }

    /** Starts MainActivity, lets the Home tab load, taps the Mine tab; returns the tab's view. */
    protected View mineTab() {
        main = launch(MainActivity.class);
        waitFor("home loaded", () -> MemoryCacheDouCe.getObject("pretend_int") != null);
        CommonTabLayout tabs = main.findViewById(R.id.bnve_bottom);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        View mine = main.findViewById(R.id.mine_rv_content).getRootView();
        waitFor("big cards", () -> ((RecyclerView) mine.findViewById(R.id.mine_rv_content)).getChildCount() > 0);
        return mine;
    }

    /** The app's own Retrofit service, as its models obtain it. */
    protected static <S> S service(Class<S> type) {
        return ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(type);
    }

    /** Collects templates through the app's template/collect call. */
    protected static void collect(UserInfo user, int... tpVideoIds) {
        for (int id : tpVideoIds) {
            service(HomeAETemplateService.class).collect(user.getUserKey(), id, 1).blockingFirst();
        }
    }

    /** Publishes a work of a template through the app's template/publish call. */
    protected void publish(UserInfo user, int templateId) {
        service(HomeAETemplateService.class).publish(user.getUserKey(), templateId, null,
                server.baseUrl() + "media/video/" + templateId + ".mp4").blockingFirst();
    }

    protected long userId() {
        return server.userIdOfPhone(PHONE);
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent) {
        try {
            return launch((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the text shows on the activity (a snackbar included) or in a toast. */
    protected static void waitShown(Activity a, String text) {
        waitFor(text, () -> find(a.getWindow().getDecorView(), text) != null || ShadowToast.showedToast(text));
    }

    /** The view under root whose text is exactly this, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the button of the latest dialog that reads this text. */
    protected static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + texts(d.getWindow().getDecorView()));
        }
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The item view at this adapter position, after layout. */
    protected static View item(RecyclerView rv, int position) {
        waitFor("item " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The item view of the row that shows this text, scrolled into view. */
    protected static View row(RecyclerView rv, String text) {
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            View v = item(rv, p);
            if (find(v, text) != null) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
