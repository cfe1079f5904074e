package com.SOLVODOR.tile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.prefs.PreferencesStore
import androidx.fragment.app.FragmentActivity
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Drives the app the way a user does, for the job tests: stubs/server on a free port with the base
 * URL setting pointed at it (one server a run, so each test uses its own mobile number), accounts
 * made through the server's own calls, MainActivity under Robolectric, and taps and typing on views
 * found by their id names.
 */
class AppDriver {
    val base = server
    lateinit var controller: ActivityController<MainActivity>

    /** The current activity (a theme change recreates it). */
    val activity: Activity get() = controller.get()

    init {
        // The store is a static singleton; an earlier test's one would hold that test's token.
        PreferencesStore.instance = null
        // So are the cart's database and counts: each test starts with an empty cart, as a new install does.
        com.SOLVODOR.tile.data.local.AppDatabase.instance = null
        app.cart3.PackageViewModel.countLiveData.value = 0
        app.cart3.PackageViewModel.packageLiveData.value = ArrayList()
    }

    companion object {
        /** One server for all tests of a run: the app reads its base URL once. Accounts differ by mobile. */
        val server: String by lazy {
            val base = "http://127.0.0.1:" + StubServer.start(0) + "/"
            System.setProperty("tile.baseUrl", base)
            base
        }
    }

    /** Registers [mobile] (SMS code read from the server's output), adds [children]; returns the token. */
    fun account(mobile: String, password: String, vararg children: String): String {
        var registered = JsonObject()
        val code = smsCode { registered = post("Auth/Register", """{"Mobile":"$mobile","Password":"$password"}""") }
        val token = post(
            "Auth/VerifyRegisterSms",
            """{"EncUserId":"${registered.get("EncUserId")?.asString}","SmsApprovedToken":"${registered.get("SmsApprovedToken")?.asString}","Code":"$code"}"""
        ).get("Token").asString
        for (child in children) {
            post("Profile/AddChild", """{"Token":"$token","FirstName":"$child","LastName":"Rahimi","Gender":1}""", token)
        }
        return token
    }

    /** Starts the app; without a stored token it shows pre-login. */
    fun launch(): AppDriver {
        // Every media source (plan music, beeps) plays here as an hour-long clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return this
    }

    /** From pre-login: the login screen, [mobile] without its leading 0, and continue. */
    fun login(mobile: String, password: String) {
        tap("loginTxt")
        type("usernameEditTxt", mobile.removePrefix("0"))
        type("passwordEditTxt", password)
        tap("continueRel")
    }

    /** Runs block with standard output captured and returns the code of the SMS it printed. */
    fun smsCode(block: () -> Unit): String = Regex("code is (\\d+)").find(captured(block))!!.groupValues[1]

    /** Runs block with standard output captured and returns what it printed (the server's SMS lines). */
    fun captured(block: () -> Unit): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try {
            block()
        } finally {
            System.setOut(out)
        }
        return buffer.toString()
    }

    fun post(path: String, body: String, token: String = ""): JsonObject {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (token.isNotEmpty()) connection.setRequestProperty("app-token", token)
        connection.outputStream.use { it.write(body.toByteArray()) }
        val reply = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        return reply.get("Data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** Lets the main looper and the requests on background threads finish. */
    fun settle() {
        for (i in 0 until 30) {
            views().forEach { it.computeScroll() } // what drawing does: moves scrollers such as the drawer's
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /** The visible fragments' class names. */
    fun screen(): String =
        (activity as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }
            .joinToString { it.javaClass.simpleName }

    fun views(view: View = activity.window.decorView, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.isShown) {
            out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        }
        return out
    }

    /** The shown views of the activity and of the dialog on top, if one shows. */
    fun shown(): List<View> =
        views() + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { views(it.window!!.decorView) } ?: listOf())

    /** The [index]th shown view (the dialog's included) whose id is named [name]. */
    fun find(name: String, index: Int = 0): View =
        shown().filter { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name }[index]

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

    fun tap(name: String, index: Int = 0) {
        find(name, index).performClick()
        settle()
    }

    fun type(name: String, text: String, index: Int = 0) {
        (find(name, index) as EditText).setText(text)
    }

    /** The text of the last toast the app showed (its own toast layout or a plain one). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.SOLVODOR.tile.R.id.toastTxt)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    fun back() {
        activity.onBackPressed()
        settle()
    }
}
