package com.SOLVODOR.tile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.SOLVODOR.tile.presentation.ui.other.FcmService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (README): starts stubs/server, points the base URL setting at it, runs App and
 * MainActivity under Robolectric, prints the screen and takes commands on standard input:
 * `tap ID [N]` (or `tap TEXT`), `type ID TEXT`, `back`, `show`, `shot FILE.png`, `allow`, `pick FILE`,
 * `push JSON`, `quit`. Its name matches no test
 * pattern, so a plain `mvn test` does not run it; `-Dtest=Start` does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private lateinit var controller: org.robolectric.android.controller.ActivityController<Activity>

    /** The current activity (a theme change recreates it). */
    private val activity: Activity get() = controller.get()

    companion object {
        /** Runs this class with JUnit outside surefire, which keeps standard input for the commands. */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    @Test
    fun run() {
        val port = StubServer.start(0)
        System.setProperty("tile.baseUrl", "http://127.0.0.1:$port/")
        // Every media source (plan music, beeps) plays here as an hour-long clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.SOLVODOR.tile.presentation.ui.component.main.MainActivity") as Class<Activity>
        controller = Robolectric.buildActivity(main).setup()
        settle()
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val waited = System.nanoTime()
            val line = input.readLine()?.trim() ?: return
            val words = line.split(Regex("\\s+"), limit = 3)
            try {
                // The phone's clock runs while the user reads and types (timers, countdowns).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(System.nanoTime() - waited))
                when (words[0]) {
                    "quit" -> return
                    "show" -> {}
                    "back" -> activity.onBackPressed()
                    "tap" -> find(words.getOrNull(1), words.getOrNull(2)?.toIntOrNull() ?: 1, line.substringAfter(' ').trim()).performClick()
                    "type" -> (find(words.getOrNull(1), 1) as EditText).setText(words.getOrElse(2) { "" })
                    "shot" -> shot(words.getOrElse(1) { "screen.png" })
                    "allow" -> allow()
                    "pick" -> pick(File(words.getOrElse(1) { "" }).absoluteFile)
                    "push" -> push(line.substringAfter(' ').trim())
                    "" -> continue
                    else -> println("unknown \"${words[0]}\"; commands: tap ID [N], tap TEXT, type ID TEXT, back, show, shot FILE.png, allow, pick FILE, push JSON, quit")
                }
            } catch (e: Exception) {
                println("! $e")
            }
            settle()
            show()
        }
    }

    /** Runs the main looper until the screen stops changing (requests answer on other threads). */
    private fun settle() {
        var last = ""
        for (i in 0 until 40) {
            views().forEach { it.computeScroll() } // what drawing does: moves scrollers such as the drawer's
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val now = screen()
            if (now == last && i > 2) return
            last = now
            Thread.sleep(100)
        }
    }

    private fun roots(): List<View> {
        val roots = mutableListOf(activity.window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) roots.add(dialog.window!!.decorView)
        return roots
    }

    private fun visible(view: View, out: MutableList<View>) {
        if (!view.isShown) return
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) visible(view.getChildAt(i), out)
    }

    private fun views(): List<View> = mutableListOf<View>().also { list -> roots().forEach { visible(it, list) } }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            ""
        }

    private fun screen(): String {
        val out = StringBuilder()
        val fragments = (activity as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }
        out.append("== ").append(fragments.joinToString { it.javaClass.simpleName }).append('\n')
        for (view in views()) {
            val id = idName(view)
            val line = when {
                view is EditText -> "[field $id] \"${view.text}\"" + (if (view.hint != null) " (${view.hint})" else "")
                view is TextView && (view.text.isNotEmpty() || view.hasOnClickListeners()) ->
                    (if (view.hasOnClickListeners()) "[button $id] " else if (id.isEmpty()) "" else "[$id] ") + view.text
                view is ImageView && view.hasOnClickListeners() -> "[button $id] ${view.contentDescription ?: ""}"
                view !is TextView && view.hasOnClickListeners() && id.isNotEmpty() -> "[button $id]"
                else -> null
            }
            if (line != null) out.append("  ").append(line.trimEnd()).append('\n')
        }
        ShadowToast.getLatestToast()?.let { toast ->
            val texts = mutableListOf<View>()
            // A toast's own view is never attached here, so its views are taken whether shown or not.
            fun all(view: View) { texts.add(view); if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i)) }
            toast.view?.let { all(it) }
            val text = texts.filterIsInstance<TextView>().joinToString(" ") { it.text } .ifEmpty { ShadowToast.getTextOfLatestToast() ?: "" }
            if (text.isNotEmpty()) out.append("  [toast] ").append(text).append('\n')
        }
        return out.toString()
    }

    private fun show() {
        print(screen())
        // An activity the app starts (the bank's payment page: ACTION_VIEW on its URL) has no screen here.
        shadowOf(activity).nextStartedActivity?.let { println("  [opened] ${it.action} ${it.dataString ?: ""}") }
        ShadowToast.reset()
    }

    /** The [index]th shown view named [name]; where none is, the first showing [text], or its nearest clickable parent. */
    private fun find(name: String?, index: Int, text: String? = null): View {
        val matches = views().filter { idName(it) == name }
        if (matches.isEmpty() && text != null) {
            val texts = views().filterIsInstance<TextView>()
            var view: View? = texts.firstOrNull { it.text.toString().trim() == text } ?: texts.firstOrNull { it.text.contains(text) }
            while (view != null && !view.isClickable) view = view.parent as? View
            if (view != null) return view
        }
        return matches.getOrNull(index - 1) ?: throw IllegalArgumentException("no visible view $name")
    }

    /** Answers the app's last permission request as tapping Allow does: grants what it asked for. */
    private fun allow() {
        val request = shadowOf(activity).lastRequestedPermission ?: throw IllegalStateException("no permission request")
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        println("allowed ${request.requestedPermissions.joinToString()}")
    }

    /** Answers the last activity started for a result as the picker app does: the camera with the picture, the gallery with its URI. */
    private fun pick(file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: throw IllegalStateException("nothing to pick for")
        val data = if (request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            Intent().putExtra("data", BitmapFactory.decodeFile(file.path) ?: throw IllegalArgumentException("no picture in $file"))
        } else {
            Intent().setData(Uri.fromFile(file))
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /** Hands FcmService an FCM data message whose custom_content is [json], off the main thread as FCM does. */
    private fun push(json: String) {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val delivery = Thread { service.onMessageReceived(RemoteMessage(Bundle().apply { putString("custom_content", json) })) }
        delivery.start()
        delivery.join()
    }

    private fun shot(file: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }
}
