/*
 * Seeds an account's child with test results through the server's calls, then opens home's Report
 * tile. The tests check what the report screens make of those results: the group titles on the
 * index, the Balance group's chart, the Strength group's list, and a report's answers and result
 * screens.
 */
package app.reports

import android.widget.SeekBar
import com.SOLVODOR.tile.AppDriver
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reports jobs from home's Report tile, over results the child's tests stored on stubs/server:
 * the index, a group's chart, a chart-type-4 group's list, and a report's answers and result.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsJobsTest {
    private val app = AppDriver()

    /** A new account ([mobile]) whose child submitted [tests] (test-1: Balance, chart; test-2: Strength, list); home's Report tile. */
    private fun reports(mobile: String, vararg tests: String) {
        val token = app.account(mobile, "secret2", "Sara")
        val child = app.post("Profile/LoadChildes", "{}", token).getAsJsonArray("Children")[0].asJsonObject.get("EncId").asString
        // Holds the submitted values for each test id. Test-1's 7, 9 and 10 are the points the
        // chart test expects, in this order.
        val answers = mapOf(
            "test-1" to """[{"EncId":"item-11","Value":7},{"EncId":"item-12","Value":9},{"EncId":"item-13","Value":10}]""",
            "test-2" to """[{"EncId":"item-21","Value":12}]"""
        )
        for (test in tests) {
            // A test id missing from answers would put the literal null in Items.
            app.post("Profile/SubmitTestResult", """{"Test":"$test","Child":"$child","Items":${answers[test]}}""", token)
        }
        app.launch()
        app.login(mobile, "secret2")
        // Container 0 is the Report tile, so every test here starts on the reports index.
        app.tap("container", 0)
    }

    @Test
    fun indexListsTheGroupsOfTheChildsResults() {
        reports("09121100001", "test-1")
        assertEquals("ReportsFragment", app.screen())
        assertEquals(listOf(" • Balance"), app.views().filter { it.id == com.SOLVODOR.tile.R.id.reportsTitleTxt }
            .map { (it as android.widget.TextView).text.toString() })
    }

    @Test
    fun chartPlotsTheResultsItemsAndChartTypeFourListsTheReports() {
        reports("09121100002", "test-1", "test-2")
        // With both tests submitted, row 0 is Balance and opens the chart, and row 1 is Strength
        // and opens the list.
        app.tap("reportsTitleTxt", 0)
        assertEquals("DalneRexChartFragment", app.screen())
        assertTrue(app.texts().contains("Balance"))
        val chart = app.find("lineChart") as LineChart
        assertEquals(listOf(7f, 9f, 10f), chart.data!!.dataSets[0].entries.map { it.y })
        app.back()
        app.tap("reportsTitleTxt", 1)
        assertEquals("DalneRexListFragment", app.screen())
        assertTrue(app.texts().any { it.startsWith("Sit-ups in 30 seconds ") })
        assertTrue(app.texts().none { it.startsWith("Stand on one leg") })
    }

    @Test
    fun detailShowsTheAnswersAndTheResult() {
        reports("09121100003", "test-2")
        app.tap("reportsTitleTxt", 0)
        app.tap("showAnswersTxt")
        assertEquals("ReportDetailAnswersFragment", app.screen())
        // The answer 12 is shown with a decimal, as 12.0.
        assertTrue(app.texts().contains("Sit-ups: 12.0 times"))
        app.back()
        app.tap("showDetailTxt")
        assertEquals("ReportDetailListFragment", app.screen())
        assertTrue(app.texts().containsAll(listOf("Sit-ups in 30 seconds", "12", "0", "30", "Strength: 12.0")))
        // 40 is 12 taken as a share of the 0 to 30 range shown on the same screen.
        assertEquals(40, (app.find("resultSeekBar") as SeekBar).progress)
    }
}
