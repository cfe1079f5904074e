package app.flows

import kotlinx.coroutines.CoroutineDispatcher

/** kotlinx's dispatchers under the names the app uses (b is the obfuscated IO). */
object Dispatchers {
    @JvmField
    val MAIN: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    @JvmField
    val IO: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    @JvmField
    val b: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
