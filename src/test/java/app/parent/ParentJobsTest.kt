/*
 * Drives two parent-profile flows through the UI against the stub server, then checks the server's
 * state. One saves the mother's name and a city picked from a dialog. The other lists a payment
 * that was made through the server's own calls before login.
 */
package app.parent

import android.view.View
import android.widget.TextView
import com.SOLVODOR.tile.AppDriver
import com.SOLVODOR.tile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The parents' profile from home: edit the mother's profile with a city from the picker; the payment history. */
@RunWith(RobolectricTestRunner::class)
class ParentJobsTest {
    @Test
    fun profileUpdateWithPickedCityIsStored() {
        val app = AppDriver()
        val token = app.account("09128000031", "secret31", "Sara")
        app.launch()
        app.login("09128000031", "secret31")
        app.tap("parentsImg")
        assertEquals("ParentsProfileFragment", app.screen())
        app.tap("completeMomProfileLin")
        app.tap("continueRel")
        app.type("nameEditTxt", "Maryam")
        app.tap("livingStateTxt")
        // The city picker's rows are the dialog's shown views whose id entry name is layout, and
        // three are expected.
        val cities = app.views(ShadowDialog.getLatestDialog().window!!.decorView)
            .filter { it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == "layout" }
        assertEquals(3, cities.size)
        // The second row is picked, and the next assertion shows that its text is Isfahan.
        cities[1].performClick()
        app.settle()
        assertTrue(app.texts().contains("Isfahan"))
        app.tap("continueRel")
        assertEquals("اطلاعات با موفقیت ثبت شد.",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastTxt).text.toString())
        // The saved profile is read straight from the server with the same token, so the check
        // does not rest on the app's own screen.
        val user = app.post("Profile/LoadUser", "{\"Token\":\"$token\"}", token).getAsJsonObject("User")
        assertEquals("Maryam", user["MotherFisrtName"].asString)
        assertEquals("Isfahan", user["RegionTitle"].asString)
    }

    @Test
    fun paymentHistoryListsTheAccountsPayments() {
        val app = AppDriver()
        val token = app.account("09128000032", "secret32", "Sara")
        val kid = app.post("Profile/LoadChildes", "{\"Token\":\"$token\"}", token).getAsJsonArray("Children")[0]
        val order = app.post("Profile/PrepareForBankTransactionStep1", """{"Token":"$token","EncBankId":"bank-1",
            "Orders":[{"EncPlanId":"package-1","EncChildId":"${kid.asJsonObject["EncId"].asString}","OrderCount":1}]}""", token)
        // The order's PaymentUrl is fetched before launch, and the history tab is then expected to
        // hold exactly one row for this plan and child.
        URL(order["PaymentUrl"].asString).readText()
        app.launch()
        app.login("09128000032", "secret32")
        app.tap("parentsImg")
        app.tap("reportTabRel")
        val rows = app.texts().filter { it.contains("Yoga, one month (Sara Rahimi)") }
        assertEquals(1, rows.size)
        // 1635000 is the amount this one-month Yoga row must show.
        assertTrue(rows[0].contains("1635000"))
    }
}
