/*
 * Values live in a private preferences file reached by reflection on the current application;
 * missing keys give an empty string or 0.
 */
package com.bokecc.sdk.mobile.live.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the CC live SDK's stored values (the SDK is served only from CC's own
 * repository): its own SharedPreferences file.
 */
public class SPUtil {
    private static SPUtil instance;
    private final SharedPreferences preferences;

    private SPUtil(Context context) {
        preferences = context.getSharedPreferences("cc_live_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
