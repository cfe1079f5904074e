package app.task.source

import kotlinx.coroutines.flow.FlowCollector

// Emits the repository's result to the collector
suspend fun FlowCollector<Any?>.resumeWithCities(holder: SuspendingHolder) {
    // If loadCities throws, the exception propagates and nothing is emitted.
    val result = holder.repository.loadCities()
    emit(result)
}
