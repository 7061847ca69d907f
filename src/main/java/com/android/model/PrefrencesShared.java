/*
 * Wraps one private SharedPreferences file named by FILE. Reads of a missing key return an empty
 * string. Each write goes through its own editor with apply(), so later reads on this instance see
 * the value at once while the disk write happens in the background.
 */
package com.android.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preference file, kept apart from the default preferences that the order screens use.
 */
public class PrefrencesShared {
    private static final String FILE = "asclepius_prefs";
    private final SharedPreferences preferences;

    public PrefrencesShared(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getPrefrenceString(String key) {
        // An empty string also stands for an absent key, so callers cannot tell the two apart.
        return preferences.getString(key, "");
    }

    public void setPrefrenceString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setPrefrenceBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key in this file only; the default preferences are untouched.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
