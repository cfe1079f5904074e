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

        /** Kotlin callers' name for getInstance() (its JVM getter is renamed so the two don't clash). */
        val instance: PreferencesStore
            @JvmName("hubInstance") get() = getInstance()

        @JvmStatic
        fun getToken(): String = getInstance().token
    }
}
