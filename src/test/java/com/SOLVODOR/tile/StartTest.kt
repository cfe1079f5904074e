package com.SOLVODOR.tile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The start: without a token the app shows pre-login; logging in against stubs/server shows home
 * with the account's children.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var base: String
    private lateinit var activity: Activity

    @Test
    fun startsAtPreLoginAndLogsInToHome() {
        base = "http://127.0.0.1:" + StubServer.start(0) + "/"
        System.setProperty("tile.baseUrl", base)
        // An account with one child, made through the server's own register, SMS and add-child calls.
        var registered = JsonObject()
        val code = smsCode { registered = post("Auth/Register", """{"Mobile":"09120000001","Password":"secret1"}""") }
        val token = post(
            "Auth/VerifyRegisterSms",
            """{"EncUserId":"${registered.get("EncUserId")?.asString}","SmsApprovedToken":"${registered.get("SmsApprovedToken")?.asString}","Code":"$code"}"""
        ).get("Token").asString
        post("Profile/AddChild", """{"Token":"$token","FirstName":"Sara","LastName":"Rahimi","Gender":1}""", token)

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertEquals("PreLoginFragment", screen())
        tap("loginTxt")
        type("usernameEditTxt", "9120000001")
        type("passwordEditTxt", "secret1")
        tap("continueRel")
        assertEquals("HomeFragment", screen())
        assertTrue(texts().any { it.contains("Sara") })
    }

    /** Runs block with standard output captured and returns the code of the SMS it printed. */
    private fun smsCode(block: () -> Unit): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try {
            block()
        } finally {
            System.setOut(out)
        }
        return Regex("code is (\\d+)").find(buffer.toString())!!.groupValues[1]
    }

    private fun post(path: String, body: String, token: String = ""): JsonObject {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (token.isNotEmpty()) connection.setRequestProperty("app-token", token)
        connection.outputStream.use { it.write(body.toByteArray()) }
        val reply = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        return reply.get("Data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    private fun settle() {
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun screen(): String =
        (activity as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }
            .joinToString { it.javaClass.simpleName }

    private fun views(view: View = activity.window.decorView, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.isShown) {
            out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        }
        return out
    }

    private fun find(name: String): View =
        views().first { it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == name }

    private fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(name: String) {
        find(name).performClick()
        settle()
    }

    private fun type(name: String, text: String) {
        (find(name) as EditText).setText(text)
    }
}
