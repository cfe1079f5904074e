/*
 * Collects the operator's flow straight into the given collector and suspends until that flow
 * completes.
 */
package app.ui2

import kotlinx.coroutines.flow.FlowCollector

suspend fun forwardFlow(source: FlowOperator, param: FlowCollector<Any?>) {
    source.flow.collect(param)
}
