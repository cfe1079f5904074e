package app.graphics

import app.prefs.PreferencesStore

/**
 * The way in to the session: the one PreferencesStore that holds the token, user id, theme, last
 * chosen child, picked child and profile image.
 */
class ServiceHub(kind: Int, flags: Int) {
    companion object {
        @JvmStatic
        fun getInstance(): PreferencesStore = PreferencesStore.getInstance()

        @JvmStatic
        val instance: PreferencesStore
            get() = getInstance()

        @JvmStatic
        fun getToken(): String = getInstance().token
    }
}
