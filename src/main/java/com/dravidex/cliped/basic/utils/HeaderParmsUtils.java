package com.dravidex.cliped.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.dravidex.cliped.app.GlobalHttpHandlerImpl;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Prepares what every request tells the server about the device: the device UUID (handed to
 * GlobalHttpHandlerImpl) and a map of device facts (getDeviceInfo) to be sent as headers.
 */
public class HeaderParmsUtils {

    private static volatile Map<String, String> deviceInfo = Collections.emptyMap();

    /**
     * Fills the device facts: brand, model, osVersion, sdkInt, appVersion, versionCode, channel.
     * Values are reduced to printable ASCII, as HTTP header values must be.
     */
    public static void initDeviceInfo(Context context) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("brand", ascii(Build.BRAND));
        info.put("model", ascii(Build.MODEL));
        info.put("osVersion", ascii(Build.VERSION.RELEASE));
        info.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        PackageInfo packageInfo = CommonUtils.getPackageInfo(context);
        info.put("appVersion", packageInfo == null ? "" : ascii(packageInfo.versionName));
        info.put("versionCode", String.valueOf(CommonUtils.getVersionCode(context)));
        info.put("channel", ascii(CommonUtils.getChannelName(context)));
        deviceInfo = Collections.unmodifiableMap(info);
    }

    /**
     * The device facts of the last initDeviceInfo (empty before it).
     */
    public static Map<String, String> getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Without the storage permission the UUID lives in the preferences alone (file "uuid", key
     * "uuid", the same {"uuid","time"} JSON the splash keeps): the given uuid if not empty, else
     * the stored one, else a new one. It is then published like the splash does.
     */
    public static void noPermissionCreateUUID(Context context, String uuid) {
        SharedPreferences preferences = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String id = uuid;
        if (TextUtils.isEmpty(id)) {
            String json = preferences.getString("uuid", null);
            if (json != null) {
                try {
                    Map<?, ?> stored = gson.fromJson(json, Map.class);
                    Object value = stored == null ? null : stored.get("uuid");
                    id = value instanceof String ? (String) value : null;
                } catch (JsonParseException e) {
                    id = null;
                }
            }
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                    + UUID.randomUUID().toString();
            Map<String, String> stored = new HashMap<>();
            stored.put("uuid", id);
            stored.put("time", String.valueOf(System.currentTimeMillis()));
            preferences.edit().putString("uuid", gson.toJson(stored)).apply();
        }
        MemoryCacheDouCe.put("uuid", id);
        GlobalHttpHandlerImpl.setUUID(id);
        initDeviceInfo(context);
    }

    private static String ascii(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c >= 0x20 && c < 0x7f ? c : '_');
        }
        return sb.toString();
    }
}
