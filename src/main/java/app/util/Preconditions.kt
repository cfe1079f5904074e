package app.util

import app.logout.clearLogoutState
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prelogin.PreLoginFragment

/**
 * ResponseHandler's helpers: the logout a reply's ForceReLogin asks for (the drawer's logout:
 * session, cart and header cleared, then the pre-login screen on an empty navigation history), and
 * joining a host and a path or a prefix and a value into one text.
 */
object Preconditions {
    @JvmStatic
    fun join(base: String, path: String?): String = base + path

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun logout(activity: MainActivity) {
        CoroutineScope(Dispatchers.Main).launch { clearLogoutState() }
        activity.clearNavigationHistory()
        activity.replaceFragment(PreLoginFragment())
    }
}
