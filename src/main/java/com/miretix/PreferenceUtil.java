package com.miretix;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The news hub's key-value store: one instance over the "miretix_prefs" SharedPreferences.
 * Getters answer false, 0 or "" for a key never stored.
 */
public final class PreferenceUtil {
    private static PreferenceUtil instance;
    private final SharedPreferences prefs;

    private PreferenceUtil(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("miretix_prefs", Context.MODE_PRIVATE);
    }

    /** The shared instance, made on first use. */
    public static synchronized PreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtil(context);
        }
        return instance;
    }

    /** The stored "pid". */
    public final String OooO00o() {
        return OyIbF7L6XB("pid");
    }

    public final boolean HISPj7KHQ7(String key) {
        return prefs.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final int DxDJysLV5r(String key) {
        return prefs.getInt(key, 0);
    }

    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public final String OyIbF7L6XB(String key) {
        return prefs.getString(key, "");
    }

    /** Stores value under key; a null value removes the key. */
    public final void OooO0o(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }
}
