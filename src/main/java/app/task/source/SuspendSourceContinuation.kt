package app.task.source

import app.collect.c_2

// Emits the repository's result to the collector
suspend fun c_2.resumeWithCities(holder: SuspendingHolder) {
    // If loadCities throws, the exception propagates and a is never called.
    val result = holder.repository.loadCities()
    a(result)
}
