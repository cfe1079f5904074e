/*
 * Creates Handlers for a Looper, preferring asynchronous ones, whose messages are not held back by
 * sync barriers.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // runCatching turns any reflection failure into null, so it cannot fail class
            // initialization.
            val mainContext = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
        }

        // Builds an async Handler through reflection, falling back to a plain Handler.
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // On API 28 and later, the static Handler.createAsync method is invoked reflectively.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            // Below API 28, the (Looper, Callback, boolean) constructor is looked up; if it is
            // missing, a plain Handler is returned.
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (ignored: NoSuchMethodException) {
                return Handler(looper)
            }
            // Passing true for the boolean requests an asynchronous handler with no callback.
            return declaredConstructor.newInstance(looper, null, true)
        }
    }


}
