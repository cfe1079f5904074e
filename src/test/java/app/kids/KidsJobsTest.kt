package app.kids

import android.widget.EditText
import android.widget.TextView
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The children jobs from home: add a kid (with the birth-date and child-type pickers), edit the
 * chosen kid's profile, and search for and select a child.
 */
@RunWith(RobolectricTestRunner::class)
class KidsJobsTest {
    private val app = AppDriver()

    /** An account with [children] (its own mobile: the server serves the whole run), logged in at home. */
    private fun start(mobile: String, vararg children: String): String {
        val token = app.account(mobile, "secret7", *children)
        app.launch()
        app.login(mobile, "secret7")
        return token
    }

    private fun kids(token: String) = app.post("Profile/LoadChildes", "{}", token).getAsJsonArray("Children")

    /** The names listed in the child search dialog. */
    private fun rows() = app.shown().filter { it.id == R.id.nameTv }.map { (it as TextView).text.toString() }

    @Test
    fun addsAKidFromHome() {
        val token = start("09120000071", "Sara")
        app.tap("kidAddImg")
        assertEquals("AddKidFragment", app.screen())
        // Without the required fields nothing is sent.
        app.tap("continueRel")
        assertEquals("AddKidFragment", app.screen())
        assertEquals(1, kids(token).size())
        app.type("nameEditTxt", "Dara")
        app.type("familyEditTxt", "Karimi")
        app.type("nicknameEditTxt", "Dari")
        app.type("childNoEditTxt", "2")
        app.tap("birthDateTxt")
        app.tap("button1")
        app.tap("anyDiseaseTxt")
        assertTrue(app.shown().any { it is TextView && it.text == " • ADHD" })
        app.tap("layout", 1)
        assertEquals("ADHD", (app.find("anyDiseaseTxt") as TextView).text.toString())
        app.tap("genderMaleImg")
        app.tap("kidGrowthTabRel")
        app.type("birthWeightEditTxt", "3")
        app.type("birthHeightEditTxt", "50")
        // A number past the int range is refused with the form's message, nothing sent.
        app.type("sistersNoEditTxt", "3000000000")
        app.tap("continueRel")
        assertEquals("AddKidFragment", app.screen())
        assertEquals(1, kids(token).size())
        app.type("sistersNoEditTxt", "")
        app.tap("continueRel")
        assertEquals("HomeFragment", app.screen())
        val dara = kids(token).map { it.asJsonObject }.single { it.get("FirstName").asString == "Dara" }
        assertEquals(listOf("Karimi", "Dari", "1400/01/01"), listOf("LastName", "NickName", "BirthDateShamsi").map { dara.get(it).asString })
        assertEquals(listOf(2, 2, 2), listOf("Gender", "ChildTypeId", "ChildNumberInSequecnce").map { dara.get(it).asInt })
        app.tap("searchImg")
        assertEquals(listOf("Sara Rahimi", "Dara Karimi"), rows())
    }

    @Test
    fun editsTheChosenKid() {
        val token = start("09120000072", "Sara")
        app.tap("kidProfileImg")
        assertEquals("Sara", (app.find("nameEditTxt") as EditText).text.toString())
        app.type("nameEditTxt", "Sarina")
        app.tap("anyDiseaseTxt")
        app.tap("layout", 2)
        app.type("childNoEditTxt", "3000000000")
        app.tap("continueRel")
        assertEquals("Sara", kids(token)[0].asJsonObject.get("FirstName").asString)
        app.type("childNoEditTxt", "1")
        app.tap("continueRel")
        val sara = kids(token)[0].asJsonObject
        assertEquals("Sarina", sara.get("FirstName").asString)
        assertEquals(3, sara.get("ChildTypeId").asInt)
        app.back()
        assertEquals("HomeFragment", app.screen())
        assertTrue(app.texts().contains("Sarina Rahimi"))
    }

    @Test
    fun searchesAndSelectsAChildOnHome() {
        start("09120000073", "Sara", "Omid")
        assertTrue(app.texts().contains("Sara Rahimi"))
        app.type("searchEditTxt", "Om")
        app.tap("searchImg")
        assertEquals(listOf("Omid Rahimi"), rows())
        // The dialog's own field filters by first or last name.
        app.type("searchEditTxt", "rahimi", 1)
        app.settle()
        assertEquals(listOf("Sara Rahimi", "Omid Rahimi"), rows())
        app.tap("layout", 1)
        assertEquals("HomeFragment", app.screen())
        assertTrue(app.texts().contains("Omid Rahimi"))
        // The kid profile opens the chosen child.
        app.tap("kidProfileImg")
        assertEquals("Omid", (app.find("nameEditTxt") as EditText).text.toString())
    }
}
