package app.plans

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.SOLVODOR.tile.AppDriver
import com.SOLVODOR.tile.R
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The plans jobs from the start: home's Sport tile -> the child's plans and a plan's preview, the
 * start (test prerequisite dialog), the exercise session with its timers, the sport finish with the
 * food menu and the cartoons, and the practice photos with their AI colour check.
 */
@RunWith(RobolectricTestRunner::class)
class PlansJobsTest {
    private val app = AppDriver()

    /** Logs in as [mobile] with a child and opens home's Sport tile; returns the account's token. */
    private fun openPlans(mobile: String, before: (String) -> Unit = {}): String {
        val token = app.account(mobile, "secret10", "Sara")
        before(token)
        app.launch()
        app.login(mobile, "secret10")
        app.tap("container", 1)
        assertEquals("ChildPlansFragment", app.screen())
        return token
    }

    private fun pass(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun dialogTexts(dialog: Dialog = ShadowDialog.getLatestDialog()): List<String> =
        app.views(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun kidId(token: String): String =
        app.post("Profile/LoadChildes", """{"Token":"$token"}""", token)
            .getAsJsonArray("Children")[0].asJsonObject.get("EncId").asString

    /** Buys package-1 (plans 2 and 3) for the account's child. */
    private fun buyPackage(token: String) {
        val order = app.post("Profile/PrepareForBankTransactionStep1",
            """{"Token":"$token","EncBankId":"bank-1","Orders":[{"EncPlanId":"package-1","EncChildId":"${kidId(token)}","OrderCount":1}]}""", token)
        URL(app.base + "Pay/" + order.get("TransactionId").asString).readText()
    }

    private fun finish(token: String, plan: String) =
        app.post("Profile/SportFinishV2", """{"Token":"$token","EncChildId":"${kidId(token)}","planId":"$plan","EnginId":"1"}""", token)

    private fun rows(list: String) = (app.find(list) as RecyclerView).adapter!!.itemCount

    @Test
    fun plansPreviewAndStartAfterTheTestPrerequisite() {
        openPlans("09121000001") { token ->
            // Bought package-1 and already did plan 1 and the gift plan.
            buyPackage(token)
            for (plan in listOf("plan-1", "plan-gift")) finish(token, plan)
        }
        assertTrue(app.texts().contains(" تمرین شماره 2"))
        // Only the first plan to do opens; the next one asks to do the earlier practices first.
        app.tap("itemLayout", 1)
        assertEquals("لطفا ابتدا تمرینات قبلی را انجام دهید.",
            (ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastTxt)).text)
        app.tap("detailLin")
        assertEquals(2, (app.find("detailRecyclerView") as RecyclerView).adapter!!.itemCount)
        app.tap("buyPlanTv")
        assertTrue(dialogTexts().contains("• Stand on one leg"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.startSportTv).performClick()
        app.settle()
        assertEquals("YogaFragment", app.screen())
        assertTrue(app.texts().contains("2 تا حرکت داری"))
    }

    @Test
    fun promotionsStandBesideThePlans() {
        val token = openPlans("09121000004") { buyPackage(it) }
        // The gift plan waits beside plans 1, 2 and 3; once done, it joins the done list.
        assertEquals(4, rows("toDoRecyclerView"))
        val countdown = app.find("timerTxt") as TextView
        finish(token, "plan-gift")
        app.back()
        app.tap("container", 1)
        assertEquals(listOf(3, 1), listOf(rows("toDoRecyclerView"), rows("doneRecyclerView")))
        // The countdown of the left screen's gift row stopped with it.
        val left = countdown.text.toString()
        pass(3)
        assertEquals(left, countdown.text.toString())
    }

    @Test
    fun exerciseSessionFinishesWithFoodMenuAndCartoons() {
        val token = openPlans("09121000002")
        app.tap("buyPlanTv")
        assertEquals("YogaFragment", app.screen())
        pass(6)
        assertEquals("Tree", (app.find("positionText") as TextView).text)
        app.tap("actionButton")
        pass(10)
        assertTrue((app.find("countdownText") as TextView).text.toString().toInt() in 1..29)
        pass(26)
        assertEquals("Cat", (app.find("positionText") as TextView).text)
        pass(26)
        app.tap("shavasanaButton")
        app.tap("finishButton")
        assertEquals("SportFinishFragment", app.screen())
        val plans = app.post("Profile/LoadChildPlanV2", """{"Token":"$token","EncId":"${kidId(token)}"}""", token)
        assertTrue(plans.getAsJsonObject("Plans").getAsJsonArray("List")[0].asJsonObject.get("DoneDateShamsi").asString.isNotEmpty())
        app.tap("foodMenuTv")
        assertTrue(app.texts().any { it.contains("Apple") })
        app.back()
        app.tap("cartoonTv")
        app.tap("titleTv")
        assertEquals("DetailFragment", app.screen())
        app.back()
        app.back()
        app.tap("backRel")
        assertEquals("HomeFragment", app.screen())
    }

    /** A picture of two halves, [light] and [dark] (0xRRGGBB); the server's check wants contrast. */
    private fun picture(light: Int, dark: Int): File {
        val file = File.createTempFile("practice", ".png")
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, if (x < 32) light else dark)
        ImageIO.write(image, "png", file)
        return file
    }

    /** Picks [file] from the gallery (or takes it with the camera) for the [row]th practice and returns the result dialog's texts. */
    private fun upload(row: Int, file: File, camera: Boolean = false): List<String> {
        app.tap("label", row)
        ShadowDialog.getLatestDialog().findViewById<View>(if (camera) R.id.camera_rel else R.id.gallery_rel).performClick()
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(if (camera) 104 else 1001, started.requestCode)
        val picked = if (camera) Intent().putExtra("data", BitmapFactory.decodeFile(file.path)) else Intent().setData(Uri.fromFile(file))
        shadowOf(app.activity).receiveResult(started.intent, -1, picked)
        app.settle()
        return dialogTexts()
    }

    @Test
    fun practicePhotosUploadAndShowTheAiColourCheck() {
        val token = openPlans("09121000003")
        app.tap("buyPlanTv")
        app.tap("finishButton")
        app.tap("galleryTv")
        assertEquals("ObdeTiaImagesFragment", app.screen())
        shadowOf(app.activity.application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
        assertTrue(upload(0, picture(0xffffff, 0x000000)).contains("آفرین Sara عزیز!"))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(upload(1, picture(0x808080, 0x808080), camera = true).contains("Sara عزیزم کارت خوب بود!"))
        val gallery = app.post("Wall/DorteBex", """{"Token":"$token","EncChildId":"${kidId(token)}","pageNumber":1}""", token)
        assertEquals(2, gallery.getAsJsonArray("Result").size())
    }
}
