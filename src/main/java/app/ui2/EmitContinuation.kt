/*
 * Suspends while handing a single value to the given collector's emit.
 */
package app.ui2

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitValue(param: FlowCollector<Any?>, value: Any?) {
    param.emit(value)
}
