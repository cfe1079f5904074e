/*
 * Goes through each static screen of home's drawer in turn. For each one it opens the drawer,
 * picks the item, and checks the visible fragment and a title text. It also checks the contact
 * screen's Instagram link and the FAQ's web page, then goes back home.
 */
package app.staticpages

import android.content.Intent
import android.webkit.WebView
import com.SOLVODOR.tile.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drawer's static screens: each opens from home's drawer, shows its content (contact us opens
 * its links, the FAQ loads its page) and its back button returns home.
 */
@RunWith(RobolectricTestRunner::class)
class StaticJobsTest {
    @Test
    fun drawerScreensOpenShowTheirContentAndGoBackHome() {
        val app = AppDriver()
        app.account("09128000021", "secret21", "Sara")
        app.launch()
        app.login("09128000021", "secret21")
        // Each triple is the drawer item's id name, the fragment expected, and a text that
        // fragment must show.
        val screens = listOf(
            Triple("aboutUsLin", "AboutUsFragment", "About Tile"), Triple("contactUsLin", "ContactUsFragment", "Contact us"),
            Triple("faqLin", "FaqFragment", "Faq"), Triple("latestVersionLin", "LatestVersionFragment", "Latest version"),
            Triple("whyTileLin", "BraroRelFragment", "Support"))
        for ((item, screen, title) in screens) {
            app.tap("menuImg")
            app.tap(item)
            assertEquals(screen, app.screen())
            assertTrue(app.texts().contains(title))
            if (screen == "ContactUsFragment") {
                app.tap("instagramImg")
                // Robolectric records the started intent instead of opening a browser, and the
                // test reads that intent here.
                val link = shadowOf(app.activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, link.action)
                assertEquals("www.instagram.com", link.data!!.host)
            }
            if (screen == "FaqFragment") {
                val page = app.find("webView") as WebView
                assertEquals("https://www.app-site.example/Home/Faq", shadowOf(page).lastLoadedUrl)
                // The FAQ page is expected to load with JavaScript turned on in its WebView
                // settings.
                assertTrue(page.settings.javaScriptEnabled)
            }
            app.tap("backRel")
            // Each pass must end on home, because the next pass opens the drawer from there.
            assertEquals("HomeFragment", app.screen())
        }
    }
}
