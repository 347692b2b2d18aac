package com.dravidex.cliped;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.GlobalHttpHandlerImpl;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.utils.LoginCacheUtils;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.PhoneLoginActivity;
import com.dravidex.cliped.mvp.ui.fragment.UpdateDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * The tests' one helper (the host's part): starts the local server on the port of the app's
 * BASE_URL setting, lets Robolectric create App, runs the main looper until a condition holds, and
 * resets what App keeps in statics for one process, since all tests share one process here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected LocalServer server;

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() {
        server = LocalServer.start(android.net.Uri.parse(CommonUtils.getPropertiesValue("BASE_URL")).getPort());
        server.reset();
        // The user grants storage when the app asks (the splash checks it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void resetProcess() throws Exception {
        // Runs what the test left queued (ButterKnife re-enables clicks by a posted task), then
        // closes the test's dialogs and activities, so no window of theirs draws during the next
        // test's set-up.
        shadowOf(Looper.getMainLooper()).idle();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        for (ActivityController<?> c : launched) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        launched.clear();
        shadowOf(Looper.getMainLooper()).idle();
        setStatic(App.class, "isInit", false);
        setStatic(App.class, "isIsInitSdk", false);
        setStatic(CommonUtils.class, "lastClickTime", 0L);
        setStatic(MainActivity.class, "hasRequestUpdate", false);
        UpdateDialogFragment.isShow = false;
        GlobalHttpHandlerImpl.setUUID(null);
        ((Map<?, ?>) getStatic(MemoryCacheDouCe.class, "CACHE")).clear();
        Field subs = EventBus.class.getDeclaredField("mSubscriptions");
        subs.setAccessible(true);
        synchronized (EventBus.getDefault()) {
            ((List<?>) subs.get(EventBus.getDefault())).clear();
        }
    }

    /**
     * Logs the phone's user in through PhoneLoginActivity (login/sendCode, login/phone, user/info), as a user does:
     * code asked, typed, box ticked. Returns the finished screen.
     */
    protected static PhoneLoginActivity phoneLogin(String phone) {
        LoginCacheUtils.cacheUserInfo(null, app());
        PhoneLoginActivity a = launch(PhoneLoginActivity.class);
        ((EditText) a.findViewById(R.id.login_ed_phone_number)).setText(phone);
        a.findViewById(R.id.login_code).performClick();
        waitFor("sms code", () -> LocalServer.get().smsCode(phone) != null);
        ((EditText) a.findViewById(R.id.login_ed_code)).setText(LocalServer.get().smsCode(phone));
        ((CheckBox) a.findViewById(R.id.check_box)).setChecked(true);
        a.findViewById(R.id.btn_login).performClick();
        waitFor("login", () -> a.isFinishing() && MemoryCacheDouCe.getObject("user", UserInfo.class) != null);
        return a;
    }

    /** Logs the phone's user in as phoneLogin does and returns the cached user. */
    protected static UserInfo login(String phone) {
        phoneLogin(phone);
        return MemoryCacheDouCe.getObject("user", UserInfo.class);
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and lets background work post to it) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** The next activity started from anywhere in the app, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity started from anywhere in the app, once one has been. */
    protected static Intent waitStarted() {
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The next started activity of that type, skipping others, or null. */
    protected static Intent nextStartedOf(Class<?> type) {
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** Waits for the next started activity of this type and returns its intent. */
    protected static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> (next[0] = nextStartedOf(type)) != null);
        return next[0];
    }

    /** Every text shown by the visible TextViews under the view. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static Object getStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }
}
