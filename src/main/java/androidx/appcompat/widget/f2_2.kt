package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import com.bumptech.glide.e_2

/**
 * The watcher on a username (phone number) field: Persian and Arabic-Indic digits typed are made
 * Latin in place, so the number is sent as the server reads it. [kind] tells the screens apart.
 */
class f2_2(@JvmField val kind: Int, @JvmField val fragment: Any?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        val latin = e_2.c(s)
        if (latin != s.toString()) s.replace(0, s.length, latin)
    }
}
