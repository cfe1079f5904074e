/*
 * Walks the evaluation screens from home with AppDriver, finding list rows by text prefix and
 * other views by name. Setup goes straight to the server through app.post: it adds a child, buys a
 * package, fetches its gateway URL, and finishes plans, so the UI opens in the needed state. Typed
 * answers are only stored after the main looper is idled past their delay. Each test ends by
 * reading the stored values back from Profile/DalneRex.
 */
package app.evaluation

import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import com.SOLVODOR.tile.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

/**
 * The evaluation jobs from home: packages, categories, test plans with the age switch and on to the cart, test detail,
 * the single test with its answers and the submit; and a plan's sport test before the plan.
 */
@RunWith(RobolectricTestRunner::class)
class EvaluationJobsTest {
    private fun tapText(app: AppDriver, prefix: String) {
        // Clicks the first TextView whose text starts with the prefix, then settles so the
        // navigation finishes. It throws NoSuchElementException when nothing matches.
        app.views().first { it is TextView && it.text.startsWith(prefix) }.performClick()
        app.settle()
    }

    private fun hasText(app: AppDriver, prefix: String) = app.texts().any { it.startsWith(prefix) }

    /** Typed answers are stored 5 s after the last key (DelayedInputRunnable). */
    private fun waitForAnswers(app: AppDriver) {
        // Idling 6 s, one second past the 5 s delay, ensures the delayed store has run before
        // settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        app.settle()
    }

    /** The values of the child's stored results (Profile/DalneRex), each test's items in order. */
    private fun stored(app: AppDriver, token: String, kid: String): List<List<Double>> =
        app.post("Profile/DalneRex", """{"ChildId":"$kid"}""", token).getAsJsonArray("Data").map { result ->
            (result as JsonObject).getAsJsonArray("Items").map { it.asJsonObject.get("Value").asDouble }
        }

    @Test
    fun evaluationFromHomeToSubmittedAnswers() {
        val app = AppDriver()
        val token = app.account("09129000001", "secret9")
        // The child is added over the API so its NewEncId can be used to read its results later.
        val kid = app.post("Profile/AddChild", """{"Token":"$token","FirstName":"Sara","LastName":"Rahimi","Gender":1,"ChildAge":10}""", token)
            .get("NewEncId").asString
        app.launch()
        app.login("09129000001", "secret9")

        // Index 2 of the home containers opens the evaluation screen.
        app.tap("container", 2)
        assertEquals("EvaluationFragment", app.screen())
        assertTrue(hasText(app, "Yoga, one month") && hasText(app, "Balance and strength tests"))
        app.tap("continueRel")
        // Continuing with no package chosen keeps the evaluation screen.
        assertEquals("EvaluationFragment", app.screen())
        app.tap("addImg", 1)
        assertEquals("1", (app.find("countTv", 1) as TextView).text.toString())

        app.tap("continueRel")
        assertEquals("EvaluationCategoryFragment", app.screen())
        tapText(app, "Strength")
        app.tap("continueRel")
        assertEquals("EvaluationTestPlansFragment", app.screen())
        assertTrue(hasText(app, "Sit-ups in 30 seconds") && hasText(app, "Long jump"))
        // Stand on one leg belongs to Balance, so it is absent under Strength.
        assertFalse(hasText(app, "Stand on one leg"))
        app.tap("ageSwitchBtn")
        assertTrue(hasText(app, "Sit-ups in 30 seconds"))
        assertFalse(hasText(app, "Long jump"))
        app.tap("ageSwitchBtn")
        // The age switch hides Long jump and a second tap brings it back, while Sit-ups shows in
        // both states.
        assertTrue(hasText(app, "Long jump"))
        app.tap("continueRel")
        assertEquals("CartFragment", app.screen())
        // Continuing from the test plans opens the cart with the Evaluation package for the child.
        assertTrue(app.texts().containsAll(listOf("Evaluation", "Sara")))
        app.back()

        // Back to the categories, this time to pick Balance.
        app.back()
        tapText(app, "Balance")
        app.tap("continueRel")
        tapText(app, "Stand on one leg")
        assertEquals("TestDetailFragment", app.screen())
        assertTrue(app.texts().containsAll(listOf("Stand on one leg", "Bare feet", "A stopwatch")))

        app.tap("continueRel")
        assertEquals("EvaluationSingleTestFragment", app.screen())
        assertTrue(app.texts().containsAll(listOf("Seconds on the left leg", "Seconds on the right leg")))
        // An answer past the int range isn't stored.
        app.type("answerInput", "3000000000")
        waitForAnswers(app)
        // The retyped value replaces the refused one in the same field.
        app.type("answerInput", "12")
        (app.find("inputSpinner", 2) as Spinner).setSelection(2)
        waitForAnswers(app)
        app.tap("continueRel")
        assertEquals("TestDetailFragment", app.screen())
        // One stored result with three items in order: 12.0 from the typed answer, 0.0 for the
        // untouched second item, and 10.0 from the spinner's choice.
        assertEquals(listOf(listOf(12.0, 0.0, 10.0)), stored(app, token, kid))
    }

    @Test
    fun aPackageAlreadyInTheCartCountsAsChosen() {
        val app = AppDriver()
        app.account("09122200001", "secret9", "Sara")
        app.launch()
        app.login("09122200001", "secret9")
        app.tap("container", 4)
        app.tap("addImg", 1)
        app.back()

        app.tap("container", 2)
        app.tap("addImg", 0)
        // Row 1 already shows 1 from the cart, and adding row 0 gives 1 and 1.
        assertEquals(listOf("1", "1"), listOf(0, 1).map { (app.find("countTv", it) as TextView).text.toString() })
        app.tap("letsStartTxt")
        assertEquals("EvaluationFragment", app.screen())
        app.tap("removeImg", 0)
        // With both packages chosen, letsStart stays on evaluation. After row 0 is removed, only
        // the cart's package remains and letsStart opens the categories.
        app.tap("letsStartTxt")
        assertEquals("EvaluationCategoryFragment", app.screen())
    }

    @Test
    fun planSportTestFromHomeToSubmittedAnswer() {
        val app = AppDriver()
        val token = app.account("09129000002", "secret9", "Sara")
        // The account's first child supplies the EncId used for the order and the results.
        val kid = app.post("Profile/LoadChildes", """{"Token":"$token"}""", token).getAsJsonArray("Children")[0]
            .asJsonObject.get("EncId").asString
        val order = app.post("Profile/PrepareForBankTransactionStep1",
            """{"Orders":[{"EncPlanId":"package-1","EncChildId":"$kid","OrderCount":1}],"EncBankId":"bank-1"}""", token)
        // One unit of package-1 is ordered with bank-1, and fetching Pay/ plus the TransactionId
        // completes the payment.
        URL(app.base + "Pay/" + order.get("TransactionId").asString).readText()
        // Both plans are marked finished on the server before the app launches.
        for (plan in listOf("plan-1", "plan-2")) {
            app.post("Profile/SportFinishV2", """{"EncChildId":"$kid","planId":"$plan"}""", token)
        }
        app.launch()
        app.login("09129000002", "secret9")

        // Container 1 opens the child's plans, and buyPlanTv opens a dialog listing the sport
        // tests.
        app.tap("container", 1)
        app.tap("buyPlanTv")
        val dialog = ShadowDialog.getLatestDialog()
        val tests = app.views(dialog.window!!.decorView)
        assertTrue(tests.any { it is TextView && it.text.contains("Sit-ups in 30 seconds") })
        // Views with id -1 (View.NO_ID) are skipped because getResourceEntryName would throw for
        // them. The first view named "layout" is the test row.
        tests.first { it.id != -1 && it.resources.getResourceEntryName(it.id) == "layout" }.performClick()
        app.settle()
        assertEquals("SingleTestDetailFragment", app.screen())
        assertTrue(app.texts().containsAll(listOf("Sit-ups in 30 seconds", "A mat", "+4")))

        app.tap("continueRel")
        assertEquals("SingleTestFragment", app.screen())
        assertTrue(app.texts().contains("Sit-ups"))
        app.type("answerInput", "3000000000")
        waitForAnswers(app)
        // As before, the out-of-range answer is not stored and is replaced by the retyped one.
        app.type("answerInput", "23")
        waitForAnswers(app)
        app.tap("continueRel")
        assertEquals("ChildPlansFragment", app.screen())
        // Submitting returns to the child's plans, and the single stored result holds 23.
        assertEquals(listOf(listOf(23.0)), stored(app, token, kid))
    }
}
