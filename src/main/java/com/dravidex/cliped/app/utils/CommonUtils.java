package com.dravidex.cliped.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravidex.cliped.app.App;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Static helpers shared by the screens: the settings shipped in assets/config.properties, facts
 * about the installed app, input checks, unit conversion, the double-tap guard, joining a QQ group
 * and sharing a web card.
 */
public class CommonUtils {

    /** Taps closer together than this count as one. */
    private static final long DOUBLE_CLICK_INTERVAL = 500;

    private static final Pattern MOBILE_NUMBER = Pattern.compile("1\\d{10}");

    /** Start of QQ's "join group" link; the group key follows. */
    private static final String QQ_JOIN_GROUP =
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D";

    private static Properties properties;

    private static long lastClickTime;

    /**
     * The value of key in assets/config.properties (loaded once), or null when the key or the
     * file is absent.
     */
    public static synchronized String getPropertiesValue(String key) {
        if (properties == null) {
            Properties loaded = new Properties();
            try (InputStream in = App.getInstance().getAssets().open("config.properties")) {
                loaded.load(in);
            } catch (IOException e) {
                Timber.w(e, "config.properties");
            }
            properties = loaded;
        }
        return properties.getProperty(key);
    }

    /**
     * The WeChat app id (key "ID_WEIXIN"), kept in the same settings file; null when absent.
     */
    public static String getWXIDProperties(String key) {
        return getPropertiesValue(key);
    }

    /**
     * The distribution channel of the manifest meta-data "UMENG_CHANNEL", or "" without one.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object channel = metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e);
        }
        return "";
    }

    /**
     * This app's package information, or null if the package manager does not know it.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e);
            return null;
        }
    }

    /**
     * This app's version code, or 0 when unknown.
     */
    @SuppressWarnings("deprecation")
    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * The id of the drawable (or else mipmap) resource of the given name, 0 if there is none.
     */
    public static int getResource(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean phoneValidation(String phone) {
        return phone != null && MOBILE_NUMBER.matcher(phone).matches();
    }

    /**
     * True when called again within DOUBLE_CLICK_INTERVAL of the last accepted tap; an accepted
     * tap (false) starts a new interval.
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Opens QQ on the group given by its key (or by a complete link). False when no app can open
     * it, e.g. QQ is not installed.
     */
    public static boolean joinQQGroup(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(key.contains("://") ? key : QQ_JOIN_GROUP + Uri.encode(key)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares the app's web card of the settings (shareTitle, shareLink) to the platform.
     */
    public static void share(Activity activity, SHARE_MEDIA media, SettingsBean bean, UMShareListener listener) {
        if (bean == null) {
            return;
        }
        shareWeb(activity, media, bean.getShareLink(), bean.getShareTitle(), bean.getShareTitle(), listener);
    }

    /**
     * Shares the web card of setting/share (shareTitle, shareDesc, shareLink) to the platform.
     */
    public static void settingShare(Activity activity, SHARE_MEDIA media, ShareBean bean, UMShareListener listener) {
        if (bean == null) {
            return;
        }
        shareWeb(activity, media, bean.getShareLink(), bean.getShareTitle(), bean.getShareDesc(), listener);
    }

    private static void shareWeb(Activity activity, SHARE_MEDIA media, String link, String title,
                                 String description, UMShareListener listener) {
        if (activity == null || TextUtils.isEmpty(link)) {
            return;
        }
        UMWeb web = new UMWeb(link);
        web.setTitle(title == null ? "" : title);
        web.setDescription(description == null ? "" : description);
        new ShareAction(activity).setPlatform(media)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
}
