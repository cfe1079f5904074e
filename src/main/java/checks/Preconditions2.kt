package checks

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.network.LoadingResult
import com.bumptech.glide.e_2

/**
 * The first step of each view-model request (post the loading state to the screen's LiveData, so
 * ResponseHandler shows its progress dialog) and the small text helpers of the forms.
 */
object Preconditions2 {
    /**
     * Posts LoadingResult to [liveData]; a null LiveData throws, as Kotlin's `!!` would. On the main
     * thread it is set at once, so it reaches the screen before the step's result (which the
     * collectors set, often without leaving the main thread).
     */
    @JvmStatic
    fun setLoading(liveData: MutableLiveData<*>?) {
        @Suppress("UNCHECKED_CAST")
        val data = liveData!! as MutableLiveData<Any?>
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = LoadingResult() else data.postValue(LoadingResult())
    }

    @JvmStatic
    fun check(liveData: MutableLiveData<*>?) = setLoading(liveData)

    @JvmStatic
    fun checkNotNull(liveData: MutableLiveData<*>?) = setLoading(liveData)

    @JvmStatic
    fun checkRequired(liveData: MutableLiveData<*>?) = setLoading(liveData)

    @JvmStatic
    fun checkStateHolder(liveData: MutableLiveData<*>?) = setLoading(liveData)

    @JvmStatic
    fun ensure(liveData: MutableLiveData<*>?) = setLoading(liveData)

    @JvmStatic
    fun requireActive(liveData: MutableLiveData<*>?) = setLoading(liveData)

    /** Whether the field's trimmed text equals [value]. */
    @JvmStatic
    fun equalsValue(edit: EditText, value: String): Boolean = edit.text.toString().trim() == value

    @JvmStatic
    fun textEquals(edit: EditText, value: String): Boolean = equalsValue(edit, value)

    @JvmStatic
    fun isEmpty(edit: EditText, value: String): Boolean = equalsValue(edit, value)

    /** The field's trimmed text, its digits made Latin, as an Int. */
    @JvmStatic
    fun parseInt(edit: EditText): Int = Integer.parseInt(e_2.c(edit.text.toString().trim()))

    @JvmStatic
    fun textToInt(edit: EditText): Int = parseInt(edit)

    @JvmStatic
    fun concat(a: String?, b: Any?): String = a + b

    /** The length of [s] as text, plus [n] (the capacity of a builder around it). */
    @JvmStatic
    fun lengthPlus(s: Any?, n: Int): Int = s.toString().length + n

    @JvmStatic
    fun resolveUrl(base: String, path: String?): String = base + path

    /** (a − b)·f + c: the value a fraction f along from c. */
    @JvmStatic
    fun lerp(a: Float, b: Float, f: Float, c: Float): Float = (a - b) * f + c
}
