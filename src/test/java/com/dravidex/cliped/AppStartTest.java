package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.DialogActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.rd.veuisdk.SdkEntry;

import org.junit.Test;

/**
 * App as Robolectric creates it: onCreate runs through (Fresco, the network watch, the background
 * setup), and the video SDK's licence check stays in force with the shipped settings.
 */
public class AppStartTest extends AppTest {
    @Test
    public void onCreateRunsThrough() {
        assertTrue(Fresco.hasBeenInitialized());
        // The io-thread setup ends by storing the measured device level.
        waitFor("background setup", () -> SPUtils.getIntValue(app(), "sp_phone_level", -1) != -1);
        assertTrue(shadowOf(app()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)));
        assertFalse(SdkEntry.isInitialized());
    }

    @Test
    public void sdkSetupIsRefusedAndEditingOpensNothing() {
        app().initializeSdk();
        assertFalse(SdkEntry.isInitialized());
        assertEquals("no app key/secret given", SdkEntry.getRefusalReason());
        DialogActivity trim = launch(DialogActivity.class);
        trim.findViewById(R.id.btnTrimVideo).performClick();
        assertNull(nextStarted());
    }
}
