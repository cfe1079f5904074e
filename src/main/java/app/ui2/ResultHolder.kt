package app.ui2

import app.collect.SuspendResumer
import kotlin.coroutines.CoroutineContext

/**
 * The collector a ScopedCollector block emits into (kotlinx's SafeCollector): each value goes on to
 * the downstream resumer, in the collecting coroutine's context.
 */
class ResultHolder(
    private val resumer: SuspendResumer,
    @JvmField val collectContext: CoroutineContext
) : SuspendResumer {
    override suspend fun resume(obj: Any?) = resumer.resume(obj)

    fun release() {}
}
