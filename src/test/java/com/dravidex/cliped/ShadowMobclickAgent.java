package com.dravidex.cliped;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

/**
 * The host's part: the Umeng statistics jar is built for Android only (class files without stack
 * map frames), so the JVM cannot load its internals, and no statistics service exists here. The
 * calls the app makes record nothing.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
    @Implementation
    public static void onEvent(Context context, String eventId) {
    }

    @Implementation
    public static void onEvent(Context context, String eventId, String label) {
    }

    @Implementation
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    @Implementation
    public static void onProfileSignIn(String userId) {
    }

    @Implementation
    public static void onProfileSignIn(String provider, String userId) {
    }

    @Implementation
    public static void onProfileSignOff() {
    }

    @Implementation
    public static void reportError(Context context, String error) {
    }

    @Implementation
    public static void reportError(Context context, Throwable error) {
    }

    @Implementation
    public static void setPageCollectionMode(MobclickAgent.PageMode mode) {
    }
}
