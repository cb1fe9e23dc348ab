/*
 * Reads and writes int, string and boolean values in the app's private "settings" preferences
 * through one lazily created instance.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static PreferenceHelper instance;

    public static PreferenceHelper getInstance() {
        if (instance == null)
            instance = new PreferenceHelper();
        return instance;
    }

    /**
     * The app's own preferences, looked up at each call through the running application.
     */
    private SharedPreferences preferences() {
        // Every method goes through this same file name, so values written by one call are read
        // back by the others.
        return RecoveryApp.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences().edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
