// Working replacement of CommentUtil's SPUtils, written from the app's calls.
package com.caijin.CommentUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Reads and writes values in the app's SharedPreferences file FILE_NAME. Objects are stored as
 * the Base64 text of their Java serialization (they must be Serializable).
 */
public final class SPUtils {

    /** Name of the SharedPreferences file. */
    private static final String FILE_NAME = "sp_common";

    private SPUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The string under key, or "" when absent. */
    public static String getValue(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putValue(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** The boolean under key, or false when absent. */
    public static boolean getBooleanValue(Context context, String key) {
        return getBooleanValue(context, key, false);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntValue(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putIntValue(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * Stores a Serializable object (null removes the key).
     *
     * @throws IllegalArgumentException if the object is not Serializable
     */
    public static void saveObj(Context context, String key, Object obj) {
        if (obj == null) {
            sp(context).edit().remove(key).apply();
            return;
        }
        if (!(obj instanceof Serializable)) {
            throw new IllegalArgumentException(obj.getClass().getName() + " is not Serializable");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot serialize " + obj.getClass().getName(), e);
        }
        String text = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        sp(context).edit().putString(key, text).apply();
    }

    /** The object stored by saveObj, or null when absent or unreadable. */
    public static Object getObj(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null || text.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
