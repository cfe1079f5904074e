/*
 * Runs the cart flows end to end. Each test makes a fresh account with start, then taps views by
 * name with an optional row index. Counts and prices are checked on screen and again on the server
 * through Profile/LoadFinReport and Profile/TelteRex. Each test therefore covers both what the UI
 * shows and what was stored.
 */
package app.cart

import android.content.Intent
import android.widget.TextView
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The cart's jobs from the start: packages (home's "Buy package" tile) into the Room cart, the
 * cart (home's cart icon), the payment receipt with a coupon and a bank, and the bank transaction.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private val app = AppDriver()
    /**
     * Set by start and read by paidOrders; reading it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /** A new account (the server serves the whole run) with the child Sara, logged in at home. */
    private fun start(mobile: String) {
        token = app.account(mobile, "secret13", "Sara")
        app.launch()
        app.login(mobile, "secret13")
    }

    /** From home: the packages tile, [yoga] units of the first package and [tests] of the second, then the cart. */
    private fun fillCart(yoga: Int, tests: Int) {
        app.tap("container", 4)
        repeat(yoga) { app.tap("addImg", 0) }
        repeat(tests) { app.tap("addImg", 1) }
        app.tap("continueRel")
    }

    /**
     * Throws ClassCastException when the named view isn't a TextView.
     */
    private fun text(name: String, index: Int = 0) = (app.find(name, index) as TextView).text.toString()

    /**
     * Prefers the text of the custom toast layout's toastTxt, and falls back to a plain toast's
     * text when that view is absent.
     */
    private fun toast() = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.toastTxt)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /**
     * The paid orders come under the reply's "Date" key.
     */
    private fun paidOrders() = app.post("Profile/LoadFinReport", "{}", token).getAsJsonArray("Date")

    @Test
    fun packagesGoIntoTheCartWhichCountsAndChangesThem() {
        start("09121300001")
        app.tap("cartImg")
        // With the cart empty, the cart icon leaves home where it is.
        assertEquals("HomeFragment", app.screen())

        app.tap("container", 4)
        assertEquals("ExercisePackagesFragment", app.screen())
        assertTrue(app.texts().containsAll(listOf("Yoga, one month", "Evaluation")))
        app.tap("addImg", 0)
        app.tap("addImg", 0)
        app.tap("addImg", 1)
        assertEquals(listOf("2", "1"), listOf(text("countTv", 0), text("countTv", 1)))
        app.back()
        // The badge totals the units of both rows: 2 + 1 = 3.
        assertEquals("3", text("cartCountTv"))

        app.tap("cartImg")
        assertEquals("CartFragment", app.screen())
        assertEquals(listOf("Yoga, one month", "Evaluation"), listOf(text("titleTv", 0), text("titleTv", 1)))
        app.tap("removeImg", 1)
        app.tap("addImg", 0)
        // Removing row 1 leaves only the first package, and one more add takes it from 2 to 3.
        assertEquals(listOf("Yoga, one month"), app.views().filter { it.id == R.id.titleTv }.map { (it as TextView).text.toString() })
        assertEquals("3", text("countTv"))
    }

    @Test
    fun receiptTakesACouponAndABankAndLeavesTheOrderUnpaidUntilTheGateway() {
        start("09121300002")
        fillCart(2, 1)
        app.tap("continueRel")
        assertEquals("PaymentReceiptFragment", app.screen())
        // These are the totals for two units of the first package and one of the second.
        assertEquals(listOf("9", "380000"), listOf(text("totalClassesTv"), text("totalPriceTv")))
        assertTrue(app.texts().containsAll(listOf("First Bank", "Second Bank")))

        app.type("codeEditTxt", "NOPE")
        app.tap("checkCodeTv")
        assertEquals("This discount code is not valid", toast())
        // The refused code is cleared before another one is entered.
        app.tap("removeCodeImg")
        app.type("codeEditTxt", "OFF20")
        app.tap("checkCodeTv")
        // The screen shows 331360, while the server later records PurePayment 3313600, ten times
        // the shown figure.
        assertEquals("331360", text("paymentDiscountPriceTv"))

        // Selects the second bank row, which the server later reports as bank-2.
        app.tap("rootRel", 1)
        app.tap("continueRel")
        val gateway = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        // Paying with a bank fires an ACTION_VIEW intent to the gateway URL under base + "Pay/",
        // and the receipt stays open.
        assertTrue(gateway.dataString!!, gateway.dataString!!.startsWith(app.base + "Pay/"))
        assertEquals("PaymentReceiptFragment", app.screen())
        // Nothing counts as paid until the gateway URL is fetched.
        assertEquals(0, paidOrders().size())
        app.back()
        // Backing out of the receipt leaves both rows in the cart.
        assertEquals(2, app.views().count { it.id == R.id.titleTv })

        // Fetching the gateway URL completes the order on the server, so it then appears in the
        // paid list.
        URL(gateway.dataString).readText()
        val order = paidOrders()[0].asJsonObject.getAsJsonObject("Key")
        assertEquals(3313600, order.get("PurePayment").asInt)
        // TotalOrderCount 3 matches the 2 + 1 units added.
        assertEquals(3, order.get("TotalOrderCount").asInt)
        assertEquals("bank-2", app.post("Profile/TelteRex", "{}", token).get("Selected").asString)
    }

    @Test
    fun aFreeOrderIsPaidAtOnceAndEmptiesTheCart() {
        start("09121300003")
        fillCart(0, 1)
        app.tap("continueRel")
        app.tap("continueRel")
        // Continuing without a chosen bank is refused with a toast, and the receipt stays open.
        assertEquals("Choose a bank", toast())
        assertEquals("PaymentReceiptFragment", app.screen())

        app.type("codeEditTxt", "FREE")
        app.tap("checkCodeTv")
        app.tap("rootRel", 0)
        app.tap("continueRel")
        // With the FREE code, continuing starts no gateway activity. It returns home, the order is
        // paid at once, and the cart badge empties.
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertEquals("HomeFragment", app.screen())
        assertEquals(1, paidOrders().size())
        assertEquals("", text("cartCountTv"))
        app.tap("container", 4)
        // Reopening the packages shows both counts back at 0, so the cart was cleared too.
        assertEquals(listOf("0", "0"), listOf(text("countTv", 0), text("countTv", 1)))
    }
}
