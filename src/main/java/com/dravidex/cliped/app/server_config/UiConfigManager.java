package com.dravidex.cliped.app.server_config;

import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of screens that redraw themselves when the server's UI settings change. Whoever loads
 * new settings hands them to notifyConfigUpdate, which tells every registered callback.
 */
public class UiConfigManager {

    private static final List<UiConfigUpdateCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    public static void addUiConfigUpdateCallback(UiConfigUpdateCallback callback) {
        if (callback != null && !CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static void removeUiConfigUpdateCallback(UiConfigUpdateCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static void notifyConfigUpdate(SettingsBean bean) {
        for (UiConfigUpdateCallback callback : CALLBACKS) {
            callback.onConfigUpdate(bean);
        }
    }

    /**
     * Told when new UI settings arrive.
     */
    public interface UiConfigUpdateCallback {
        void onConfigUpdate(SettingsBean bean);
    }
}
