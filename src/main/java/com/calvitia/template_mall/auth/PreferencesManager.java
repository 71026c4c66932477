/*
 * Persists two things in app-private SharedPreferences. An id string goes in a file whose name and
 * key are both the calvitia_id string resource text. A UserProfile goes as Gson JSON under
 * "UserProfile" in the "MallmAppPreferences" file. Each method opens its file from the passed
 * Context, so no setup call is needed first; passing null removes the entry, and the getters then
 * return null.
 */
package com.calvitia.template_mall.auth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.profile.UserProfile;

import java.util.Objects;

/**
 * SharePreference manager to save, get and clear the Calvitia id and User profile data.
 */
public class PreferencesManager {


    /**
     * Created lazily on the first getInstance call; the constructor is public too, so separate
     * instances can exist, and they open the same files.
     */
    private static PreferencesManager instance;
    private final String preferencesName = "MallmAppPreferences";

    private final String profileKey = "UserProfile";

    /**
     * Each call reassigns it to the file that call uses, so its value only matters within one
     * method.
     */
    private SharedPreferences preferences;

    public PreferencesManager() {
    }

    public static PreferencesManager getInstance() {
        if (instance == null) {
            instance = new PreferencesManager();
        }
        return instance;
    }

    public void saveCalvitiaId(String calvitiaId, Context context) {
        this.preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.calvitia_id), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.preferences.edit();
        // Null removes the entry, so getCalvitiaId then returns null.
        if (calvitiaId == null) {
            editor.remove(context.getString(R.string.calvitia_id));
        } else {
            editor.putString(context.getString(R.string.calvitia_id), calvitiaId);
        }
        // apply updates the in-memory store at once and writes to disk in the background, so a
        // later getCalvitiaId already sees the change.
        editor.apply();
    }

    @Nullable
    public String getCalvitiaId(Context context) {
        this.preferences = Objects.requireNonNull(context).getSharedPreferences(context.getString(R.string.calvitia_id), Context.MODE_PRIVATE);

        return this.preferences.getString(context.getString(R.string.calvitia_id), null);
    }


    public void saveUserProfile(UserProfile profile, Context context) {
        this.preferences = Objects.requireNonNull(context).getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.preferences.edit();
        if (profile == null) {
            editor.remove(this.profileKey);
        } else {
            String userProfile = new Gson().toJson(profile);
            editor.putString(this.profileKey, userProfile);
        }
        editor.apply();
    }

    @Nullable
    public UserProfile getUserProfile(Context context) {
        this.preferences = Objects.requireNonNull(context).getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);

        String userData = this.preferences.getString(this.profileKey, null);
        if (userData == null) {
            return null;
        }
        return new Gson().fromJson(userData, UserProfile.class);
    }

}
