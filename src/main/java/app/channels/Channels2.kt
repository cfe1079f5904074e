/*
 * Wraps a SuspendInvoker with a CoroutineContext in a ContextInvoker, through three entry points
 * that build the same thing, and makes a CoroutineScope from a context, through two entry points
 * that are equivalent.
 */
package app.channels

import app.collect.ContextInvoker
import app.collect.SuspendInvoker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Coroutine helpers: flows moved onto a dispatcher (kotlinx flowOn) and scopes (CoroutineScope). */
object Channels2 {
    @JvmStatic
    fun collectOn(flow: SuspendInvoker, context: CoroutineContext) = ContextInvoker(flow, context)

    /**
     * The type parameter T appears in neither the parameters nor the result.
     */
    @JvmStatic
    fun <T> flowOn(flow: SuspendInvoker, context: CoroutineContext) = ContextInvoker(flow, context)

    @JvmStatic
    fun runOn(collector: SuspendInvoker, dispatcher: CoroutineContext) = ContextInvoker(collector, dispatcher)

    @JvmStatic
    fun createScope(context: CoroutineContext) = CoroutineScope(context)

    @JvmStatic
    fun scope(context: CoroutineContext) = CoroutineScope(context)
}
