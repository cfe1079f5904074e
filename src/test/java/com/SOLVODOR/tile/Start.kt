package com.SOLVODOR.tile

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (README): starts stubs/server, points the base URL setting at it, runs App and
 * MainActivity under Robolectric, prints the screen and takes commands on standard input:
 * `tap ID [N]`, `type ID TEXT`, `back`, `show`, `shot FILE.png`, `quit`. Its name matches no test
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
                    "tap" -> find(words.getOrNull(1), words.getOrNull(2)?.toInt() ?: 1).performClick()
                    "type" -> (find(words.getOrNull(1), 1) as EditText).setText(words.getOrElse(2) { "" })
                    "shot" -> shot(words.getOrElse(1) { "screen.png" })
                    "" -> continue
                    else -> println("unknown \"${words[0]}\"; commands: tap ID [N], type ID TEXT, back, show, shot FILE.png, quit")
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
                view is TextView && view.text.isNotEmpty() ->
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

    private fun find(name: String?, index: Int): View {
        val matches = views().filter { idName(it) == name }
        return matches.getOrNull(index - 1) ?: throw IllegalArgumentException("no visible view $name")
    }

    private fun shot(file: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }
}
