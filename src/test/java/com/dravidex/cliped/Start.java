package com.dravidex.cliped;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dravidex.cliped.mvp.ui.activity.MainActivity;
import com.dravidex.cliped.mvp.ui.activity.NewSplashActivity;
import com.dravidex.cliped.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * The start command (the host's part only): with the local server up (AppTest), launches the
 * launcher and follows it as a first-time user: the splash, the welcome screen with its agreement
 * dialog accepted, then "随便看看" (skip login) to the main screen. Prints what each screen shows
 * and writes a PNG of it into target/.
 * Run: mvn -B -ntp test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        NewSplashActivity splash = launch(NewSplashActivity.class);
        show("1-splash", splash.getWindow().getDecorView());
        Intent next = waitStarted();

        WelcomeActivity welcome = launch(WelcomeActivity.class, next);
        show("2-welcome", welcome.getWindow().getDecorView());
        AlertDialog agreement = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            show("3-agreement", agreement.getWindow().getDecorView());
            agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        welcome.findViewById(R.id.dc_welcome).performClick();

        Activity main = launch(MainActivity.class, nextStarted());
        View home = main.getWindow().getDecorView();
        waitFor("the home tab's rows", () -> texts(home).size() > 4);
        show("4-main", home);
    }

    private static void show(String name, View v) throws Exception {
        waitFor("layout", () -> v.getWidth() > 0);
        System.out.println("== " + name + ": " + texts(v));
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
