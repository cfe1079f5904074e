package androidx.appcompat.widget

import android.text.Html
import android.text.Spanned

/** Html.fromHtml under its short name. */
object l0_2 {
    @JvmStatic
    fun i(source: String?): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
