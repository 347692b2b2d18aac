// Plain stand-in of Umeng share's (not rebuilt) application-context holder.
package com.umeng.socialize.utils;

import android.content.Context;

/**
 * The application context of the share service: the one given to {@code UMShareAPI.get}, else the
 * process's current Application.
 */
public final class ContextUtil {

    private static volatile Context context;

    private ContextUtil() {
    }

    public static void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** The application context, or null when the process has none yet. */
    public static Context getContext() {
        Context ctx = context;
        if (ctx == null) {
            try {
                ctx = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = ctx;
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return ctx;
    }
}
