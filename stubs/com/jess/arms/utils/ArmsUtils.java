// Working replacement of MVPArms' ArmsUtils, written from the app's calls.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Small helpers used across the screens: messages, starting activities, resources, the
 * AppComponent.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** Shows the message as a snackbar on the current activity. */
    public static void snackbarText(String text) {
        requireAppManager().showSnackbar(text, false);
    }

    /** Starts the intent from the newest activity (or from the application in a new task). */
    public static void startActivity(Intent intent) {
        requireAppManager().startActivity(intent);
    }

    /** Shows a short toast, on the main thread. */
    public static void makeText(Context context, String string) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(app, string, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** Sets the layout manager, a fixed size and the default item animator. */
    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Finishes every activity and ends the process. */
    public static void exitApp() {
        requireAppManager().appExit();
    }

    /** The AppComponent of the application the context belongs to (which must implement App). */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context == null");
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("The application does not implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    private static AppManager requireAppManager() {
        return Preconditions.checkNotNull(AppManager.getAppManager(), "AppManager is not created yet");
    }
}
