/*
 * Creates a channel from the source's capacity and overflow settings. It passes that channel to
 * v_2 together with a context merged from the scope and the source. It then starts fetchFlow on
 * the result and re-emits what arrives into the collector.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext
import si.v_2

suspend fun prepareFlow(scope: CoroutineScope, source: FlowSource, param: FlowCollector<Any?>) {
    val rawCap = source.capacity
    // an optional channel (-3) is produced as a buffered one
    val capacity = if (rawCap == -3) Channel.BUFFERED else rawCap

    val channel = Channel<Any?>(capacity, source.overflow)

    val thisScope = scope.newCoroutineContext(source.context)

    val flow = v_2(thisScope, channel)

    flow.R(CoroutineStart.ATOMIC, flow) { fetchFlow(this, source) }

    // Suspends until the flow built by v_2 has finished emitting into param.
    param.emitAll(flow)
}
