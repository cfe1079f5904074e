package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.room.util.CursorUtil
import com.SOLVODOR.tile.R
import com.bumptech.glide.util.Preconditions

/**
 * Short-named helpers: the library calls they stand for (column index, null check, permission
 * check, range check), the app's digit normaliser and the app's toast.
 */
object e_2 {
    /** The provider AppComponent registers for ChildProfileViewModel. */
    @JvmField
    val o: javax.inject.Provider<app.viewmodel.ChildProfileViewModel> = javax.inject.Provider { app.viewmodel.ChildProfileViewModel() }

    /** The provider AppComponent registers for KidDiseaseCatalog. */
    @JvmField
    val p: javax.inject.Provider<app.renrabex.KidDiseaseCatalog> = javax.inject.Provider { app.renrabex.KidDiseaseCatalog() }

    /** AndroidInjection.inject: the App's component injects the activity. */
    @JvmStatic
    fun M(activity: Activity) {
        (activity.application as injector.ComponentHolder).component.injectMembers(activity)
    }

    /** Toast kinds: 1 warning, 2 success, 3 error, any other the plain one. */
    private const val WARNING = 1
    private const val SUCCESS = 2
    private const val ERROR = 3

    @JvmStatic
    fun x(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)

    @JvmStatic
    fun <T> g(value: T): T = Preconditions.checkNotNull(value)

    @JvmStatic
    fun h(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** Throws when [toIndex] lies past an array of [size] (the check before copyOfRange). */
    @JvmStatic
    fun m(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /** The text with its Persian and Arabic-Indic digits made Latin, so it parses as a number. */
    @JvmStatic
    fun c(text: Any?): String {
        val source = text.toString()
        val out = StringBuilder(source.length)
        for (ch in source) {
            out.append(
                when (ch) {
                    in '\u06F0'..'\u06F9' -> '0' + (ch - '\u06F0')
                    in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                    else -> ch
                }
            )
        }
        return out.toString()
    }

    /**
     * Shows the app's toast (layout_toast): [text] on the background of its [type], for a short
     * time when [ms] is under two seconds, else a long one.
     */
    @JvmStatic
    fun q(activity: Activity?, context: Context?, type: Int, ms: Int, text: String?) {
        val host = activity ?: return
        val layout = host.layoutInflater.inflate(
            R.layout.layout_toast,
            host.findViewById<ViewGroup?>(R.id.toastLayoutRoot)
        )
        val background = when (type) {
            SUCCESS -> R.drawable.toast_ok_background
            ERROR -> R.drawable.toast_error_background
            WARNING -> R.drawable.toast_warning_background
            else -> R.drawable.toast_normal_background
        }
        layout.findViewById<ViewGroup>(R.id.toastLayoutRoot).setBackgroundResource(background)
        layout.findViewById<TextView>(R.id.toastTxt).text = text
        val toast = Toast(context ?: host.applicationContext)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = if (ms < 2000) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        @Suppress("DEPRECATION")
        toast.view = layout
        toast.show()
    }
}
