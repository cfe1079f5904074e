package profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The push session: the type of the last push (observed by HomeFragment), its text, the child it
 * names and the screen it targets, and whether the app runs in the push service's fallback mode.
 */
class ProfileSession : ViewModel() {
    companion object {
        /** The last push's type; FcmService and the notification receiver set it. */
        @JvmField
        val typeData = MutableLiveData<Int>()

        @JvmField
        var textToShow: String? = null

        @JvmField
        var encChildId: String? = null

        @JvmField
        var targetFragment: String? = null

        @JvmField
        var fallbackMode = false

        @JvmField
        var notified = false

        @JvmStatic
        val cache: MutableLiveData<Int>
            get() = typeData

        @JvmStatic
        val description: String?
            get() = textToShow

        /** The session's holders are this one object. */
        @JvmStatic
        val memoryCache: Companion
            get() = this

        @JvmStatic
        val sessionManager: Companion
            get() = this

        @JvmStatic
        val state: Companion
            get() = this

        @JvmStatic
        val instance: Companion
            get() = this

        @JvmStatic
        fun setTargetFragment(target: String?) {
            targetFragment = target
        }

        @JvmStatic
        fun setTypeNumber(type: Int) {
            typeData.postValue(type)
        }

        @JvmStatic
        fun selectedChildId(): String? = encChildId

        @JvmStatic
        fun getCurrentEncId(): String? = encChildId
    }
}
