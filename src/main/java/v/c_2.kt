package v

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getColor under its short name. */
object c_2 {
    @JvmStatic
    fun b(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
