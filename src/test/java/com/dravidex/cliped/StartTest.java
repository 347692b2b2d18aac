/*
 * Drives the launch screen under Robolectric to check where it sends the user. With no session it
 * goes to the welcome screen, and with only a stored session it goes to the main screen. A second
 * group first has the main screen cache a splash ad, then checks the ad's countdown, its skip
 * button and a tap on an ad that has no link. The last test checks the main screen's two-press
 * back exit, using advance to move the clock past the two-second window.
 */
package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.NewSplashActivity;
import com.dravidex.cliped.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The launcher's routing, the cached splash ad and the double-back exit. */
public class StartTest extends AppTest {
    @Test
    public void newUserGoesToWelcome() {
        launch(NewSplashActivity.class);
        // The splash decides on its own when to move on, so the test waits for the intent it
        // starts rather than reading one at once.
        Intent next = waitStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity welcome = launch(WelcomeActivity.class, next);
        assertNotNull(welcome);
        System.out.println(texts(welcome.getWindow().getDecorView()));
    }

    @Test
    public void storedSessionGoesToMain() {
        login(LoginTest.PHONE);
        // A new start: only the stored session is left.
        MemoryCacheDouCe.remove("user");
        launch(NewSplashActivity.class);
        Intent next = waitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The id read back from the memory cache shows the splash restored the logged-in user, not
        // just the route.
        assertEquals(100001, MemoryCacheDouCe.getObject("user", UserInfo.class).getUserId());
    }

    /** A logged-in user's main screen caches the splash ad; the starts so far are passed over. */
    private static SharedPreferences cacheSplashAd() {
        login(LoginTest.PHONE);
        // The main screen prefetches the splash ad for the next start.
        launch(MainActivity.class);
        SharedPreferences ad = app().getSharedPreferences("home_ad_cache", 0);
        waitFor("ad cached", () -> ad.getString("path", null) != null);
        // Drains every start queued so far, including the main screen's own, so a caller's next
        // nextStarted sees only what its own splash starts.
        while (nextStarted() != null) {
            // earlier starts are not this test's
        }
        return ad;
    }

    @Test
    public void cachedAdCountsDownAndSkips() {
        cacheSplashAd();
        NewSplashActivity splash = launch(NewSplashActivity.class);
        TextView skip = splash.findViewById(R.id.splash_skip);
        // Waiting for the label to read one second left means the cached ad is already on screen
        // when its image and the skip button are checked.
        waitFor("countdown", () -> "1s 跳过".equals(skip.getText().toString()));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_ad_image).getVisibility());
        skip.performClick();
        // Skip moves on at once, so nextStarted, which does not wait, already holds the main
        // screen's intent.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingAnAdWithoutLinkLetsTheCountdownGoOn() {
        // With jumpType 0 and no htmlUrl the ad has nowhere to go, so the tap must start nothing;
        // the countdown then still ends on the main screen, which is why waitStarted is used
        // below.
        cacheSplashAd().edit().putInt("jumpType", 0).remove("htmlUrl").commit();
        NewSplashActivity splash = launch(NewSplashActivity.class);
        splash.findViewById(R.id.splash_ad_image).performClick();
        assertEquals(MainActivity.class.getName(), waitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void doubleBackWithinTwoSecondsExits() {
        MainActivity main = launch(MainActivity.class);
        // Trace: the first press only shows the twice_exit toast, and 2100 ms later the window has
        // closed. The second press counts as a first press again and does not finish, but the
        // third, with no time passed, does.
        main.onBackPressed();
        assertEquals(main.getString(R.string.twice_exit), ShadowToast.getTextOfLatestToast());
        advance(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        advance(2100);
    }
}
