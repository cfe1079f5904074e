package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.SOLVODOR.tile.domain.app.App;

import app.graphics.ServiceHub;

public final class PreferencesStore {
    public static volatile PreferencesStore instance;
    public final SharedPreferences prefs;

    static {
        // The object is created and not kept.
        new ServiceHub(3, 0);
    }

    public PreferencesStore() {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(App.Companion.getContext());
        this.prefs = prefs;
    }
    public String getLastChosenChildId() {
        // Never returns null; a missing value reads as the empty string.
        String value = prefs.getString("PREF_LAST_CHOSEN_CHILD_ID", "");
        return value != null ? value : "";
    }
    public String getToken() {
        String value = prefs.getString("PREF_TOKEN", "");
        return value != null ? value : "";
    }
    public int getThemeId() {
        // Returns -1 when no theme has been stored.
        return prefs.getInt("PREF_THEME_ID", -1);
    }
    public void setLastChosenChildId(String value) {
        // apply() writes to disk asynchronously, but reads in this process see the new value at
        // once.
        prefs.edit().putString("PREF_LAST_CHOSEN_CHILD_ID", value).apply();
    }
    public void setToken(String sessionId) {
        prefs.edit().putString("PREF_TOKEN", sessionId).apply();
    }
}
