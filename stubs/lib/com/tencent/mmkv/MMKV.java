// Stand-in for MMKV (com.tencent.mmkv), whose AAR needs a native library: the members this app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store kept across restarts in the SharedPreferences file "mmkv_default"; each put is
 * written at once.
 */
public class MMKV {
    private static MMKV defaultMMKV;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * MMKV's own initialize returns its root directory, and its defaultMMKV throws
     * IllegalStateException if called before initialize; here initialize returns nothing and
     * defaultMMKV then gives null.
     */
    public static void initialize(Context context) {
        defaultMMKV = new MMKV(context.getApplicationContext().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() {
        return defaultMMKV;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public MMKV putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
        return this;
    }

    public MMKV putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
        return this;
    }

    public MMKV putLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
        return this;
    }
}
