package com.SOLVODOR.tile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: without a token the app shows pre-login; logging in against stubs/server shows home
 * with the account's children.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsAtPreLoginAndLogsInToHome() {
        val app = AppDriver()
        app.account("09120000001", "secret1", "Sara")
        app.launch()
        assertEquals("PreLoginFragment", app.screen())
        app.login("09120000001", "secret1")
        assertEquals("HomeFragment", app.screen())
        assertTrue(app.texts().any { it.contains("Sara") })
    }
}
