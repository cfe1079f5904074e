/*
 * These tests drive the app under Robolectric through AppDriver against the stub server. Each test
 * first seeds an account, then launches the app, logs in and checks the outcome. Outcomes are the
 * name of the visible fragment, the visible texts or the latest toast. `launch()` returns an
 * object that takes `login`, so the two calls can be chained.
 */
package com.SOLVODOR.tile

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The start: without a token the app shows pre-login; logging in against stubs/server shows home
 * with the account's children.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsAtPreLoginAndLogsInToHome() {
        val app = AppDriver()
        // The third argument is a child's name: PushJobsTest reads a child back from LoadChildes
        // after the same call, and home must then show "Sara".
        app.account("09120000001", "secret1", "Sara")
        app.launch()
        // `screen()` gives the visible fragment's simple class name. Without a stored token, the
        // app must open on pre-login.
        assertEquals("PreLoginFragment", app.screen())
        app.login("09120000001", "secret1")
        assertEquals("HomeFragment", app.screen())
        assertTrue(app.texts().any { it.contains("Sara") })
    }

    @Test
    fun withoutAChildAMenuTileAsksForOneAndStaysHome() {
        val app = AppDriver()
        // With no name given, the account has no child, which is the condition this test needs.
        app.account("09121600002", "secret1")
        app.launch().login("09121600002", "secret1")
        // Tapping the view with id `container` must not leave home while there is no child.
        app.tap("container")
        assertEquals("HomeFragment", app.screen())
        // The toast uses its own view, so its text is read from that view's `toastTxt` TextView.
        // The expected text is compared verbatim.
        assertEquals("\u0627\u0628\u062a\u062f\u0627 \u06cc\u06a9 \u06a9\u0648\u062f\u06a9 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f.",
            (ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastTxt)).text.toString())
    }
}
