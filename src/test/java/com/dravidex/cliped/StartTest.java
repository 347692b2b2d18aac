package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dravidex.cliped.mvp.ui.activity.NewSplashActivity;
import com.dravidex.cliped.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;

/** A3: the launcher routes a new user (no cached user) to the welcome screen. */
public class StartTest extends AppTest {
    @Test
    public void newUserGoesToWelcome() {
        launch(NewSplashActivity.class);
        Intent[] next = new Intent[1];
        waitFor("welcome", () -> (next[0] = nextStarted()) != null);
        assertEquals(WelcomeActivity.class.getName(), next[0].getComponent().getClassName());
        WelcomeActivity welcome = launch(WelcomeActivity.class, next[0]);
        assertNotNull(welcome);
        System.out.println(texts(welcome.getWindow().getDecorView()));
    }
}
