/*
 * Stores objects as Gson JSON strings in SharedPreferences, one per key. It offers save, load and
 * clear, and callers pick the key and the class to load.
 */
package com.calvitia.ui.utils.ui;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

public class DiskUtils {
    private SharedPreferences preferences;
    private Gson gson;

    //region Constructor(s)
    public DiskUtils(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }
    //endregion

    @Nullable
    public <T> T loadFromDisk(String key, Class<T> classOfT) {
        // A missing key and an empty stored string are both read as "nothing saved".
        String json = preferences.getString(key, "");
        if (json.equals("")) {
            return null;
        }
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            clearDisk(key);
            return null;
        }
    }

    public void saveToDisk(String key, Object item) {
        String json = gson.toJson(item);
        // apply() saves in the background, so a read right after may still see the old file on
        // disk.
        preferences.edit().putString(key, json).apply();
    }

    public void clearDisk(String key) {
        preferences.edit().remove(key).apply();
    }
}
