package app.util

import app.logout.clearLogoutState
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prelogin.PreLoginFragment

/**
 * What a reply's ForceReLogin asks for: the logout of the drawer (session, cart and header
 * cleared), then the pre-login screen on an empty navigation history.
 */
object Preconditions {
    @JvmStatic
    fun logout(activity: MainActivity) {
        CoroutineScope(Dispatchers.Main).launch { clearLogoutState() }
        activity.clearNavigationHistory()
        activity.replaceFragment(PreLoginFragment())
    }
}
