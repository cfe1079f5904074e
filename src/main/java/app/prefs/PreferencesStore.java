/*
 * Reads and writes the user id, session token, profile image, chosen child id and theme id in the
 * default SharedPreferences of App's context. Callers reach it through a lazily made singleton.
 * The string getters return an empty string when nothing is stored. Each setter writes with
 * apply().
 */
package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.app.App;

import app.graphics.ServiceHub;

public final class PreferencesStore {
    /**
     * volatile makes sure the unlocked first read in getInstance sees a fully built store
     * published by another thread.
     */
    public static volatile PreferencesStore instance;
    public final SharedPreferences prefs;

    static {
        new ServiceHub(3, 0);
    }

    public PreferencesStore() {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(App.Companion.getAppContext());
        this.prefs = prefs;
    }

    /** The one store, made on first use. */
    public static PreferencesStore getInstance() {
        // Double-checked locking: the common path reads instance without the lock, and only when
        // it is null does a thread lock and check again, so two racing callers still create just
        // one store.
        PreferencesStore store = instance;
        if (store == null) {
            synchronized (PreferencesStore.class) {
                store = instance;
                if (store == null) {
                    store = new PreferencesStore();
                    instance = store;
                }
            }
        }
        return store;
    }

    /** Makes this the one store. */
    public void init() {
        // Overwrites instance without locking, so later getInstance calls return this store even
        // if another store was made before.
        instance = this;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }
    public String getUserId() {
        String value = prefs.getString("PREF_USER_ID", "");
        return value != null ? value : "";
    }
    public void setUserId(String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getUserId already sees the new value.
        prefs.edit().putString("PREF_USER_ID", value).apply();
    }
    /** The child the parent picked (the last chosen child): the screens load its tests and plans. */
    public String getEncId() {
        // getEncId, getChild and getLastChosenChildId all read the same stored value, and setEncId
        // writes it through setLastChosenChildId.
        return getLastChosenChildId();
    }
    public void setEncId(String value) {
        setLastChosenChildId(value);
    }
    public String getChild() {
        return getEncId();
    }
    public String getProfileImage() {
        String value = prefs.getString("PREF_PROFILE_IMAGE", "");
        return value != null ? value : "";
    }
    public void setProfileImage(String value) {
        prefs.edit().putString("PREF_PROFILE_IMAGE", value).apply();
    }
    public String getLastChosenChildId() {
        String value = prefs.getString("PREF_LAST_CHOSEN_CHILD_ID", "");
        return value != null ? value : "";
    }
    public String getToken() {
        String value = prefs.getString("PREF_TOKEN", "");
        return value != null ? value : "";
    }
    public int getThemeId() {
        // Returns the app's base theme when no theme has been stored.
        return prefs.getInt("PREF_THEME_ID", R.style.ThemeBase);
    }
    public void setLastChosenChildId(String value) {
        prefs.edit().putString("PREF_LAST_CHOSEN_CHILD_ID", value).apply();
    }
    public void setToken(String sessionId) {
        prefs.edit().putString("PREF_TOKEN", sessionId).apply();
    }
}
