package app.media

import android.content.Context
import android.net.ConnectivityManager

/**
 * The app's network check (isNetworkConnected), which ~25 repositories call before each request.
 * The library roles R8 merged into this class (PushPole callbacks and logger, Glide loader and
 * opener internals, a protobuf lookup) stand in MediaToolkitMerged.kt, which stays out of the build.
 */
class MediaToolkit(@JvmField var mode: Int) {

    constructor() : this(15)

    constructor(unused: Any?) : this(16)

    companion object {
        @JvmField
        var instance: MediaToolkit? = null

        @JvmStatic
        fun getInstance(): MediaToolkit? {
            if (instance == null) {
                synchronized(MediaToolkit::class.java) {
                    // The second check under the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        instance = MediaToolkit(0)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            // With no active network the info is null and the result is false.
            return activeNetwork != null && activeNetwork.isConnected
        }

    }
}
