// Stands for Tencent MMKV (its native store can't load here): the same calls, kept in SharedPreferences.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final MMKV DEFAULT = new MMKV();

    private MMKV() {
    }

    /**
     * MMKV throws here unless MMKV.initialize ran first; this stub needs no initialize and keeps
     * every value in the SharedPreferences file "mmkv.default", written synchronously by commit on
     * each encode.
     */
    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    // the store of the running application, looked up on each call
    private static SharedPreferences store() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV: no application", e);
        }
        return app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) { return store().edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return store().edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return store().edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return store().edit().putFloat(key, value).commit(); }
    public boolean encode(String key, String value) { return store().edit().putString(key, value).commit(); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    // like MMKV, a value stored under the key with another type reads as the default
    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = store().getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = store().getAll().get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = store().getAll().get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public String decodeString(String key) {
        Object value = store().getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }
}
