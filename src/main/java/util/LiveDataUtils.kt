package util

import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.colorpicker.ColorPickerGroup
import checks.Preconditions2
import descriptor.ColorPicker
import java.util.Locale

/**
 * The shared helpers of the screens: the app's locale (set by App, read by BaseActivity), the
 * network status, LiveData observing and the loading/flag posts.
 */
object LiveDataUtils {
    @JvmField
    var locale: Locale? = null

    /** Observes [liveData] for as long as [owner] is alive, handing each value to [fn]. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, fn: (T) -> Unit) {
        liveData.observe(owner, Observer { fn(it) })
    }

    /** Same as [observe]; the caller updates its toolbar from each value. */
    @JvmStatic
    fun <T> updateToolbar(owner: LifecycleOwner, liveData: LiveData<T>, fn: (T) -> Unit) =
        observe(owner, liveData, fn)

    /** Posts the loading state, which ResponseHandler shows as its progress dialog (see Preconditions2.setLoading). */
    @JvmStatic
    fun showLoading(liveData: MutableLiveData<*>) = Preconditions2.setLoading(liveData)

    /** Sets each of the screen's state flags to false. */
    @JvmStatic
    fun triggerLiveResultDataFalse(vararg flags: MutableLiveData<Boolean>) {
        for (flag in flags) flag.value = false
    }

    /** 1 when a network is connected, 0 otherwise. */
    @JvmStatic
    fun getNetworkStatus(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return if (info != null && info.isConnected) 1 else 0
    }

    @JvmStatic
    fun getStatus(context: Context): Int = getNetworkStatus(context)

    /** The "_data" (file path) column of the first row the query gives, or null. */
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /** Puts the pickers in the group, which then keeps them on one colour. */
    @JvmStatic
    fun registerPickers(group: ColorPickerGroup, vararg pickers: ColorPicker) {
        group.pickers.addAll(pickers)
    }

    /** Throws when [offset] and [count] don't lie inside an array of [size]. */
    @JvmStatic
    fun checkBounds(size: Int, offset: Int, count: Int) {
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}

/** Observes [liveData] for as long as this owner is alive. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this, Observer { body(it) })
}
