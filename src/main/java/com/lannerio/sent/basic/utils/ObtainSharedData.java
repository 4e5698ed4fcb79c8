/*
 * Reads and writes string values in a private SharedPreferences file, named by the caller or by a
 * default. The user token is one such value under a fixed key.
 */
package com.lannerio.sent.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, one SharedPreferences file. getValue answers "" for a key never set.
 */
public class ObtainSharedData {
    private static final String DEFAULT_NAME = "obtain_shared_data";
    private static final String KEY_USERTOKEN = "usertoken";
    private final SharedPreferences preferences;

    public ObtainSharedData(Context context, String name) {
        // A null name falls back to the default file, so every instance made with null shares the
        // same values.
        preferences = context.getSharedPreferences(name == null ? DEFAULT_NAME : name, Context.MODE_PRIVATE);
    }

    public String getUsertoken() {
        return getValue(KEY_USERTOKEN);
    }

    public void saveUsertoken(String usertoken) {
        setValue(KEY_USERTOKEN, usertoken);
    }

    public String getValue(String key) {
        return preferences.getString(key, "");
    }

    public void setValue(String key, String value) {
        // commit writes synchronously on the caller's thread, so the value is on disk when this
        // returns.
        preferences.edit().putString(key, value).commit();
    }

    public void removeClear() {
        // Removes every key in this file, the user token included.
        preferences.edit().clear().commit();
    }
}
