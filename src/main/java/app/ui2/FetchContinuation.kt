/*
 * Casts the source to FlowOperator and collects its flow into a ScopeSink built over the producer
 * scope.
 */
package app.ui2

import kotlinx.coroutines.channels.ProducerScope

suspend fun fetchFlow(scope: ProducerScope<Any?>, source: FlowSource) {
    val operator = source as FlowOperator
    operator.flow.collect(ScopeSink(scope))
}
