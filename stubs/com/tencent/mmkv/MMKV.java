// Stands for Tencent MMKV (its native store can't load here): the same calls, kept in SharedPreferences.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            Application app;
            try {
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("MMKV: no application", e);
            }
            defaultInstance = new MMKV(app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }
}
