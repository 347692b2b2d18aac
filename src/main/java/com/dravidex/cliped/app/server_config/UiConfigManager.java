package com.dravidex.cliped.app.server_config;

import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of the callbacks of screens that would redraw themselves on new UI settings from the
 * server. Screens add and remove theirs here; nothing in the app hands out new settings, so none
 * is called.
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

    /**
     * Told when new UI settings arrive.
     */
    public interface UiConfigUpdateCallback {
        void onConfigUpdate(SettingsBean bean);
    }
}
