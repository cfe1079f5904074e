package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import app.graphics.ServiceHub
import com.SOLVODOR.tile.AppDriver
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/**
 * The failures every screen rests on, from the app's start: no network (NoNetworkResult), an HTTP
 * error status (ErrorResult) and the server's own error envelope (HasError, ForceReLogin).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorsTest {
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastTxt).text.toString()

    private fun network(connected: Boolean) {
        val manager = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state))
    }

    @Test
    fun withoutNetworkTheScreensSayNotConnected() {
        val app = AppDriver()
        app.account("09120400001", "secret4", "Sara")
        app.launch()
        network(false)
        app.login("09120400001", "secret4")
        assertEquals("LoginFragment", app.screen())
        assertEquals(app.activity.getString(R.string.m_not_connected_to_the_internet), toast())
        network(true)
        app.tap("continueRel")
        assertEquals("HomeFragment", app.screen())
        network(false)
        app.tap("container", 3) // the kid gallery: its error view, the progress dialog closed
        assertEquals("KidGalleryFragment", app.screen())
        assertEquals(app.activity.getString(R.string.m_not_connected_to_the_internet), text(app, "error_txt"))
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        app.launch() // reopened offline: home's error view, whose tap loads the children again
        assertEquals(View.VISIBLE, app.find("errorViewInclude").visibility)
        assertEquals(app.activity.getString(R.string.m_not_connected_to_the_internet), toast())
        network(true)
        app.tap("errorViewInclude")
        assertTrue(app.views().none { it.id == R.id.errorViewInclude })
        network(false)
        app.tap("kidProfileImg") // the child's profile: its error view; its progress dialog shown, then closed
        assertEquals(app.activity.getString(R.string.m_not_connected_to_the_internet), text(app, "error_txt"))
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    @Test
    fun anHttpErrorStatusShowsTheNetworkError() {
        val app = AppDriver()
        ServiceHub.getInstance().setToken(app.account("09120400002", "secret4", "Sara"))
        val base = AppConfig.baseUrl
        // A stored session and a base URL under which the server knows no address: every call answers 404.
        AppConfig.baseUrl = base + "/gone"
        try {
            app.launch()
        } finally {
            AppConfig.baseUrl = base
        }
        assertEquals("HomeFragment", app.screen())
        assertEquals(app.activity.getString(R.string.m_network_error), toast())
        assertEquals(View.VISIBLE, app.find("errorViewInclude").visibility)
    }

    @Test
    fun theServersEnvelopeErrorsAreShown() {
        val app = AppDriver()
        app.account("09120400003", "secret4")
        // A session the server doesn't know (ForceReLogin): back to pre-login.
        ServiceHub.getInstance().setToken("stale")
        app.launch()
        assertEquals("PreLoginFragment", app.screen())
        app.login("09120400003", "wrong")
        assertEquals("LoginFragment", app.screen())
        assertEquals("Wrong username or password", toast())
    }

    private fun text(app: AppDriver, name: String) = (app.find(name) as TextView).text.toString()
}
