/*
 * Runs a suspending block on a ResultHolder built from the resumer and the current coroutine
 * context, releasing the holder whether the block returns or throws.
 */
package app.collect

import app.ui2.ResultHolder
import kotlin.coroutines.coroutineContext

class ScopedCollector(
    private val scope: suspend ResultHolder.() -> Unit
) : SuspendInvoker {
    override suspend fun intercept(resumer: SuspendResumer) {
        val holder = ResultHolder(resumer, coroutineContext)
        try {
            holder.scope()
        } catch (error: Throwable) {
            holder.release()
            throw error
        }
        holder.release()
    }
}
